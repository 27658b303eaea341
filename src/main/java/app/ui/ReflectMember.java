package app.ui;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * A reference to a property by owner, name and signature. What it refers to (computeReflected)
 * is computed once; a reference that computes itself has no reflection behind it.
 */
public abstract class ReflectMember implements Invocable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private Invocable reflected;

    public ReflectMember(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Invocable computeReflected();

    public Invocable getReflected() {
        Invocable result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        if (result == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return result;
    }

    @Override
    public Object call(Object... args) {
        return getReflected().call(args);
    }

    public boolean isConst() {
        return ((Property3) getReflected()).isConst();
    }

    public boolean isLateinit() {
        return ((Property3) getReflected()).isLateinit();
    }
}
