/*
 * Refreshes the user agent off the main thread, then clears isUAUpdating so another refresh can be
 * scheduled.
 */
package com.solraren.sdk.basic.device;

import app.ui.SdkContainer;

public final class UpdateUaTask implements Runnable {

    @Override
    public void run() {
        BYDevice.updateUA();

        SdkContainer bySdk = SdkContainer.singletonFactory;
        bySdk.cache.isUAUpdating = false;
    }
}
