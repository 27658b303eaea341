/*
 * Wraps a non-null Class so that two references count as equal, and hash alike, exactly when they
 * wrap the same class. Its string form is the class text plus a note that Kotlin reflection is
 * unavailable.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassContainer {
    public final Class<?> jClass;

    public ClassReference(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
