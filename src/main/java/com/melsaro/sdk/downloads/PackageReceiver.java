/*
 * On a package added or replaced broadcast, compares the package name with the config
 * AdCacheManager keeps for the last ad sent to the installer. On a match, it sends that config's
 * installedTrackUrls under the "installedtk" type and clears the field, so a later broadcast for
 * the same package reports nothing.
 */
package com.melsaro.sdk.downloads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.solraren.sdk.basic.util.BYStringUtil;

import app.ui.AdCacheManager;
import app.ui.AdNetworkRequestUtil;
import app.ui.AppUtils;

/**
 * Hears packages being installed; when it is the app of the ad last sent to the installer
 * (AdCacheManager.installedConfig), reports the ad's install-finished trackers once.
 */
public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Package broadcasts carry the name as the data URI's scheme-specific part, so
            // "package:com.example.app" gives "com.example.app". Without data there is nothing to
            // match.
            if (intent == null || intent.getData() == null) {
                return;
            }
            String action = intent.getAction();
            String pkg = intent.getData().getSchemeSpecificPart();
            AppUtils.logDev("[PackageReceiver] " + action + " : " + pkg);
            if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                return;
            }
            AdDownloadConfig config = AdCacheManager.getInstance().installedConfig;
            if (config != null && BYStringUtil.isEqual(config.getPackageName(), pkg)) {
                AppUtils.logInfoTagged("app安装完成上报");
                AdNetworkRequestUtil.sendTrackingUrls(null, "installedtk", config.installedTrackUrls);
                AdCacheManager.getInstance().installedConfig = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
