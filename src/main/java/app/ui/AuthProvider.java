package app.ui;

import android.content.Context;
import android.provider.Settings;

/**
 * The "auty" value of the request parameters: the device's Android id (as RequestParamUtil sends
 * when it has no user id).
 */
public final class AuthProvider {
    private AuthProvider() {
    }

    public static String getAuthType(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            return "";
        }
    }
}
