package app.ui;

/**
 * Told the outcome of a UAID request.
 */
public interface UaidCallback {
    void onResult(UaidResult uaidResult);
}
