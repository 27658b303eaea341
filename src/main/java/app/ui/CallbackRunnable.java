/*
 * Runnable that calls 肌緭 on the host fragment's guideReceiveDouble when that field is set, and
 * does nothing otherwise.
 */
package app.ui;

public final class CallbackRunnable implements Runnable {
    public final AnswerFragment host;

    public CallbackRunnable(AnswerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void run() {
        if (host.guideReceiveDouble != null) {
            host.guideReceiveDouble.肌緭();
        }
    }
}
