/*
 * Property reference whose get invokes the getter held by PropertyRef and returns that call's
 * result.
 */
package app.ui;

public final class ReflectFieldGetter extends PropertyRef {
    public ReflectFieldGetter(Object clazz, Class field, String obj, String getter) {
        super(clazz, field, obj, getter);
    }

    @Override
    public final Object get() {
        return getGetter().call();
    }
}
