package app.ui;

/**
 * Posted by WXEntryActivity with the WeChat auth answer: the auth code (or a failure text), the
 * request's state, and whether the login may go on (WxLoginActivity, LoginFragment).
 */
public final class ConfigEntry {
    public final String code;
    public final String state;
    public final boolean enabled;

    public ConfigEntry(String code, String state, boolean enabled) {
        this.code = code;
        this.state = state;
        this.enabled = enabled;
    }
}
