/*
 * Lazily creates a single instance on the application context that stores or removes one int in
 * private preferences. Both writes return at once and save to disk in the background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * The conceal state the server's config check gives (PrivacyConfirmConsumer): 1 while the app stays
 * concealed, 0 or cleared otherwise; kept in its own preferences.
 */
public final class ConcealSettings {
    /**
     * Marked volatile so that the double-checked creation in getInstance hands other threads a
     * fully built instance.
     */
    private static volatile ConcealSettings instance;
    private static final String KEY_CONCEAL_STATE = XorCipher.xorTransform("", "");
    private final SharedPreferences preferences;

    private ConcealSettings(Context context) {
        this.preferences = context.getSharedPreferences(XorCipher.xorTransform("", ""), Context.MODE_PRIVATE);
    }

    public static ConcealSettings getInstance() {
        if (instance == null) {
            synchronized (ConcealSettings.class) {
                if (instance == null) {
                    instance = new ConcealSettings(IdiomApp.instance);
                }
            }
        }
        return instance;
    }

    public final void setConcealState(int state) {
        preferences.edit().putInt(KEY_CONCEAL_STATE, state).apply();
    }

    public final void clearConcealState() {
        preferences.edit().remove(KEY_CONCEAL_STATE).apply();
    }
}
