package app.ui;

public final class ActionRunnable implements Runnable {

    public final DeferredAction target;

    public ActionRunnable(DeferredAction target) {
        this.target = target;
    }

    @Override
    public final void run() {

        target.perform();
    }
}
