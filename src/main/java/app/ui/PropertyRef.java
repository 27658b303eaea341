/*
 * A reflection-style property reference that serves as its own reflected form and reads its value
 * through that form's getter.
 */
package app.ui;

public abstract class PropertyRef extends ReflectMember implements VarargCallable {
    public PropertyRef(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }

    @Override
    public final Invocable computeReflected() {
        Reflection.reflectionFactory.getClass();
        return this;
    }

    @Override
    public final ReflectiveCallable.Getter getGetter() {
        return ((VarargCallable) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        // Subclasses must also be ReflectFieldGetter, or this cast throws.
        return ((ReflectFieldGetter) this).get();
    }
}
