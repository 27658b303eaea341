/*
 * Wraps an Action2 as a Runnable so that running it calls the action's perform method.
 */
package app.ui;

public final class ActionRunnable implements Runnable {

    public final Action2 target;

    public ActionRunnable(Action2 target) {
        this.target = target;
    }

    @Override
    public final void run() {

        target.perform();
    }
}
