package app.ui;

/**
 * The presenter PresenterFragment holds, whose own code is not in the first commit; its delegate
 * is released when the fragment's view is destroyed.
 */
public abstract class ImageLoadHandlerImpl extends ImageLoadHandler {
    public Delegate delegate;

    public interface Delegate {
        void release();
    }
}
