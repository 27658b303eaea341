package app.ui;

/** A property that can also be written; its writer is a Listener. */
public interface Describable<V> extends Property3<V> {

    /** The writer of a Describable property: call takes any arguments. */
    interface Listener<V> extends VarargInvocable<V> {
    }
}
