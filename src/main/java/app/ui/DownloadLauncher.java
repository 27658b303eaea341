/*
 * Starts an APK download by passing a download config to a background service, but only when a
 * config is given and a non-empty APK path can be derived from its link. When a cache-manager flag
 * is set, it also registers a receiver for package added, replaced and removed broadcasts. The
 * receiver is kept in a static field, so each call unregisters the previous one first and at most
 * one stays registered. Failures are printed and swallowed.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.downloads.AriaDownloadService;
import com.melsaro.sdk.downloads.PackageReceiver;

public final class DownloadLauncher {
    /**
     * Holds the receiver currently registered on the application context, and is null before the
     * first registration.
     */
    public static BroadcastReceiver packageReceiver;
    public static Intent serviceIntent;

    public static void startDownload(final Context context, AdDownloadConfig adDownloadConfig) {
        try {
            if (adDownloadConfig == null) {
                AppUtils.logDebug("未获取到下载信息，不执行下载");
            } else if (BYStringUtil.isEmpty(DownloadInfoViews.getApkPath(context, adDownloadConfig.link))) {
                AppUtils.logDebug("未获取到下载路径，不执行下载");
            } else {
                startDownloadService(context, adDownloadConfig);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void startDownloadService(final Context context, AdDownloadConfig adDownloadConfig) {
        // The config travels to the service as an intent extra under the key "download_ad_model".
        serviceIntent = new Intent(context, AriaDownloadService.class);
        serviceIntent.putExtra("download_ad_model", adDownloadConfig);
        context.startService(serviceIntent);
        if (AdCacheManager.getInstance().packageReceiverEnabled) {
            // Registration is posted to the main looper, so it runs after this method has
            // returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        if (DownloadLauncher.packageReceiver != null) {
                            try {
                                context.getApplicationContext().unregisterReceiver(DownloadLauncher.packageReceiver);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        DownloadLauncher.packageReceiver = new PackageReceiver();
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                        // Package broadcasts carry a package: URI, so without this scheme the
                        // filter would match none of them.
                        intentFilter.addDataScheme("package");
                        // On API 26 and above, registration goes through a helper instead of the
                        // plain call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ReceiverHelper.registerContextReceiver(context.getApplicationContext(), DownloadLauncher.packageReceiver, intentFilter);
                        } else {
                            context.getApplicationContext().registerReceiver(DownloadLauncher.packageReceiver, intentFilter);
                        }
                        AppUtils.logInfoTagged("register PackageReceiver");
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            });
        }
    }
}
