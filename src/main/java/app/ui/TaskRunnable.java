/*
 * Loads the owning ImageRequest into the future target on a worker thread, unless that target has
 * already been cancelled. The target is passed as both of the first two arguments to loadInto.
 */
package app.ui;

public final class TaskRunnable implements Runnable {

    public final ImageRequest owner;
    public final ResourceFutureTarget future;

    public TaskRunnable(ImageRequest owner, ResourceFutureTarget future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        ResourceFutureTarget fut = this.future;
        try {
            if (!fut.isCancelled()) {
                ImageRequest o = this.owner;
                ImageOptions task = o.options;
                // When the request's options are the same object as its defaults, a clone is
                // passed instead of the shared default instance.
                o.loadInto(fut, fut, o.defaultOptions == task ? task.clone() : task);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
}
