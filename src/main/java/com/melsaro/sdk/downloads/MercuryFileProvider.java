package com.melsaro.sdk.downloads;

import androidx.core.content.FileProvider;

/**
 * The SDK's FileProvider (authority <package>.mery_fileprovider, which DownloadInfoViews.installApk
 * hands the installer): a class of its own, since the app's FileProvider is declared under the
 * library's class name and an app declares each component class once.
 */
public class MercuryFileProvider extends FileProvider {
}
