/*
 * Declares a vararg-callable property that also reports whether it is const or lateinit, with a
 * nested callable Getter.
 */
package app.ui;

public interface Property3<V> extends Invocable<V> {

    @Override
    Object call(Object... args);

    boolean isConst();

    boolean isLateinit();

    interface Getter<V> extends VarargInvocable<V> {
        @Override
        Object call(Object... args);
    }
}
