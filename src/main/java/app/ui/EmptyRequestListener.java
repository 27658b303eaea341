package app.ui;

/**
 * Listener that ignores both callbacks. The tag is stored but never read here.
 */
public final class EmptyRequestListener<T> implements RequestListener<T> {
    public final Object tag;
    @Override
    public final void onResourceReady(Object resource) {
    }

    public EmptyRequestListener(String str) {
        this.tag = str;
    }

    @Override
    public final boolean onLoadFailed(LoadException2 e, Object model, ImageTarget<T> target, boolean isFirstResource) {
        // Returning false does not mark the failure as handled.
        return false;
    }
}
