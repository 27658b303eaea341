package app.ui;

/** Registers newer init values with the SDK off the calling thread, for mockMode. */
public final class AsyncSubmitTask implements Runnable {
    public final SdkManager manager;
    public final CallbackHolder holder;

    public AsyncSubmitTask(SdkManager manager, CallbackHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.manager.registerCallback(this.holder);
    }
}
