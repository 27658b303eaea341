package app.ui;

/** Posted when the login with the server has ended (LoginResultHandler2, DismissCallback); WxLoginActivity goes on. */
public final class LoginEvent {
    public final boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }
}
