/*
 * Shared singleton result value whose text form is kotlin.Unit.
 */
package app.ui;

public final class VoidValue {
    public static final VoidValue instance = new VoidValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
