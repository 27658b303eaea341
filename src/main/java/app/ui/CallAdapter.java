/*
 * Adapts an HttpCall into another object, with a factory that picks an adapter per return type and
 * annotations.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Object adapt(HttpCall call);

    Type responseType();

    abstract class Factory {
        public abstract CallAdapter get(Type type, Annotation[] annotationArr);
    }
}
