/*
 * Builds a Resources object for an APK at a given path while keeping the host app's identity, and
 * merges it with the host's own resources in a PluginResources. Each step first asks PatchProxy
 * whether a patch takes the call, and uses the patch's result when isSupported is true. A WebView
 * is created on the host context before the resources are loaded. The class is reached through the
 * single INSTANCE made in its static block.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class PluginResources2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Resources cachedResources;
    public static final PluginResources2 INSTANCE;

    static {
        PluginResources2 dumi = new PluginResources2();
        INSTANCE = dumi;
    }

    public final Resources createPluginResources(Context context, String apkPath) {
        // This first check can replace the whole method. The second check below can skip only the
        // WebView step.
        PatchProxyResult r0 = PatchProxy.proxy(new Object[]{apkPath, context}, this, changeQuickRedirect, false, 2441, new Class[]{String.class, Context.class},
                Resources.class);
        if (r0.isSupported) {
            return (Resources)r0.result;
        }
        Assertions.checkParameterIsNotNull(context, "hostAppContext");
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2443, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // Created only for its side effects; failures are ignored.
            try {
                WebView webView = new WebView(context);
            } catch (Exception $ex) {
            }
        }
        PackageManager pm = context.getPackageManager();
        // A fresh ApplicationInfo takes the host's package name, uid and shared libraries but
        // points both source dirs at apkPath, so PackageManager reads resources from that file.
        ApplicationInfo applicationInfo = new ApplicationInfo();
        ApplicationInfo hostAppInfo = context.getApplicationInfo();
        applicationInfo.packageName = hostAppInfo.packageName;
        applicationInfo.uid = hostAppInfo.uid;
        applicationInfo.publicSourceDir = apkPath;
        applicationInfo.sourceDir = apkPath;
        applicationInfo.sharedLibraryFiles = hostAppInfo.sharedLibraryFiles;
        try {
            Resources pluginResources = pm.getResourcesForApplication(applicationInfo);
            Assertions.checkExpressionValueIsNotNull(pluginResources, "packageManager.getResour\u2026lication(applicationInfo)");
            Resources hostResources = context.getResources();
            Assertions.checkExpressionValueIsNotNull(hostResources, "hostResources");
            return new PluginResources(pluginResources, hostResources);
        } catch (PackageManager.NameNotFoundException $ex2) {
            throw new RuntimeException($ex2);
        }
    }
}
