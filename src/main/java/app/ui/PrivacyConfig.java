package app.ui;

import android.content.Context;

import com.solraren.sdk.basic.device.BYPrivacyController;

/**
 * Plain mutable settings. Advertising defaults to off, location to on, and channel and user id to
 * empty strings.
 */
public final class PrivacyConfig {

    public Context context = null;

    public boolean isDebug = false;

    public boolean isTest = false;

    public String channel = "";

    public boolean enableLocation = true;

    public boolean allowAdvertising = false;

    public BYPrivacyController privacyController = null;

    public String userId = "";
}
