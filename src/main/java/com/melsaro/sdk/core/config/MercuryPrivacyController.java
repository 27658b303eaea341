package com.melsaro.sdk.core.config;

import android.location.Location;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.device.BYPrivacyController;

/**
 * The host's privacy answers for the Mercury SDK: the base SDK's, plus location.
 */
@Keep
public abstract class MercuryPrivacyController extends BYPrivacyController {

    public boolean isCanUseLocation() {
        return true;
    }

    /**
     * The host's own location, or null to let the SDK read it.
     */
    public Location getMLocation() {
        return null;
    }
}
