package app.ui;

/**
 * Failure reported to an {@link ImageLoadListener} when an image request could not be loaded.
 */
public class LoadError extends Exception {

    public LoadError(String message) {
        super(message);
    }
}
