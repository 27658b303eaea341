package app.ui;

/**
 * Called with the controller when it is shown and when it is dismissed.
 */
public interface GuideListener {

    void onShow(com.app.hubert.guide.core.Controller controller);

    void onDismiss(com.app.hubert.guide.core.Controller controller);
}
