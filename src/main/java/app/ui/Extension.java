package app.ui;

/** Marker interface; declares no members. */
public interface Extension {
}
