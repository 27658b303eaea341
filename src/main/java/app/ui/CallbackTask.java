package app.ui;

/** A pending callback posted to a ViewHolder's view; CallbackRemover removes it. */
public interface CallbackTask extends Runnable {
}
