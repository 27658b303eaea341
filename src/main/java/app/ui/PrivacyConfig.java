package app.ui;

import android.content.Context;

import com.solraren.sdk.basic.device.BYPrivacyController;

/**
 * The base SDK's settings, set through BYBasicSDK and BYUtil. The native helper library is on by
 * default, boot id reading allowed, and channel and custom event URL are empty strings.
 */
public final class PrivacyConfig {

    public Context context = null;

    public boolean isDebug = false;

    public boolean isTest = false;

    public String channel = "";

    public boolean nativeEnabled = true;

    public boolean bootIdRestricted = false;

    public BYPrivacyController privacy = null;

    public String customUrl = "";
}
