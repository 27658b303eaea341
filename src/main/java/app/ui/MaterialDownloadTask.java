package app.ui;

import com.bravevan.itf.BYAbsCallBack;
import com.bumptech.glide.Glide;

/**
 * Fetches one of an AdPreloader's URLs straight into Glide's disk cache, for when the cache proxy
 * cannot take it. For the ad's material (isMaterial) the outcome ends the preloader's caching:
 * 3 (downloaded) or 13 (failed) goes to its callback and to the load's record.
 */
public final class MaterialDownloadTask implements Runnable {
    public final AdPreloader preloader;
    public final String url;
    public final boolean isMaterial;

    public MaterialDownloadTask(AdPreloader preloader, String url, boolean isMaterial) {
        this.preloader = preloader;
        this.url = url;
        this.isMaterial = isMaterial;
    }

    @Override
    public void run() {
        int result;
        try {
            Glide.with(preloader.context).downloadOnly().load(url).submit().get();
            result = 3;
        } catch (Throwable e) {
            e.printStackTrace();
            result = 13;
        }
        AppUtils.logDev("[MaterialCacheManger ][startCacheMaterial] download " + url + " result = " + result);
        if (!isMaterial) {
            return;
        }
        preloader.caching = false;
        preloader.cacheDone = true;
        BYAbsCallBack<Integer> callback = preloader.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        AdController2.updateRecordType(preloader.material, result);
    }
}
