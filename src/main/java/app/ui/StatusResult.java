package app.ui;

/**
 * Posted by WithdrawWidget when the widget is added: whether a reward is due and where the widget
 * request came from (AnswerFragment, ChatActivity pay it out).
 */
public final class StatusResult {
    public final boolean success;
    public final String message;

    public StatusResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
