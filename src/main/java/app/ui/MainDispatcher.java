package app.ui;

/**
 * The dispatcher that runs on the main thread; callers initialize it before using it.
 */
public interface MainDispatcher extends Initializable {
}
