package com.solraren.sdk.basic.device;

import androidx.annotation.Keep;

/**
 * What the host lets the SDK read. Each getter answers the host's own value; the defaults let the
 * SDK read the device itself.
 */
@Keep
public abstract class BYPrivacyController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    /**
     * The host's OAID; "oaidDeny" means none may be sent. Empty lets the SDK fetch its own.
     */
    public String getDevOaid() {
        return null;
    }

    public String getDevAndroidID() {
        return null;
    }

    /**
     * Null lets the SDK fetch the Google advertising id itself.
     */
    public String getDevGaid() {
        return null;
    }

    public String getSimOperator() {
        return null;
    }

    /**
     * Whether the installed-apps list may be read.
     */
    public boolean alist() {
        return true;
    }
}
