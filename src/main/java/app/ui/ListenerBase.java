package app.ui;

public abstract class ListenerBase {
    // Default instance that overrides nothing
    public static final ListenerBase EMPTY = new ListenerBase() {
    };

    public interface Marker {

    }
}
