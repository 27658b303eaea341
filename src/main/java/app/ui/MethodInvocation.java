/*
 * Records a reflected method together with its call arguments, for display through toString.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class MethodInvocation {

    public final Method      method;
    public final List<?>      args;
    public MethodInvocation(Method method, ArrayList<?> args) {
        this.method  = method;
        // This is a read-only view, so later changes made through the caller's ArrayList still
        // show up here.
        this.args    = Collections.unmodifiableList(args);
    }
    @Override
    final public String toString() {
        // Example: size on java.util.ArrayList with no arguments gives "java.util.ArrayList.size()
        // []".
        return String.format("%s.%s() %s"
                , method.getDeclaringClass().getName()
                , method.getName()
                , args);
    }
}
