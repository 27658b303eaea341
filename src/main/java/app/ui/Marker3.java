package app.ui;

public interface Marker3 {
    // marker - no methods
}
