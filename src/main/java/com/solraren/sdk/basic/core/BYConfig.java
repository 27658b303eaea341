/*
 * Fetches the package bundle list from a config endpoint at most once per run and stores the list,
 * its version and a needs-update marker in BYCache. The once-per-run rule is kept by a flag in the
 * shared SdkContainer state, and the method is synchronized so two concurrent callers cannot both
 * send the request. The request URL carries the cached version, or a fixed fallback string when
 * none is cached. A version change is recorded only when the response also brings a non-empty
 * bundle list.
 */
package com.solraren.sdk.basic.core;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;

import app.ui.BackendUrl;
import app.ui.SdkContainer;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class BYConfig {

    public static String TAG = "【BYConfig】";

    /**
     * 拉取包列表配置并写入缓存，每次运行只请求一次
     */
    public static synchronized void updatePKGConfig() {
        try {
            SdkContainer sdk = SdkContainer.singletonFactory;
            if (sdk.state.hasPkgListUpdate) {
                BYLog.dev(TAG + "updatePKGConfig skip ,cause hasPkgListUpdate  ");
                return;
            }
            BYLog.dev(TAG + "updatePKGConfig start ");
            BYReqModel model = new BYReqModel();
            model.reqUrl = getPkgReqUrl();
            // Timeout is given in milliseconds, so this is 20 seconds.
            model.timeoutMs = 20 * 1000;
            BYNetRequest.get(model, new BYReqCallBack() {
                @Override
                public void onSuccess(String result) {
                    BYLog.dev(TAG + "updatePKGConfig onSuccess ");
                    if (BYStringUtil.isEmpty(result)) {
                        BYLog.dev(TAG + "updatePKGConfig empty ");
                        return;
                    }
                    try {
                        BYCache byCache = BYCacheUtil.byCache();
                        JSONObject jsonObject = new JSONObject(result);
                        String responseVersion = jsonObject.optString("version");
                        boolean versionChanged = false;
                        // With no version in the response or no cache available, versionChanged
                        // stays false and no needs-update marker is written.
                        if (!BYStringUtil.isEmpty(responseVersion) && byCache != null) {
                            String cacheVersion = byCache.getAsString("meryPkgVersion");
                            if (BYStringUtil.isEmpty(cacheVersion)) {
                                // With nothing cached yet, the response version is compared
                                // against this fixed string, so a first response carrying any
                                // other version counts as changed.
                                cacheVersion = "594c5c18be081090a100f305973d435c";
                            }
                            versionChanged = BYStringUtil.isNotEqual(responseVersion, cacheVersion);
                            // The new version is stored only once a non-empty bundle_list has
                            // been cached below.
                        }
                        JSONArray arr = jsonObject.optJSONArray("bundle_list");
                        // A missing or empty bundle_list leaves every cache entry untouched, so
                        // the next run requests with the old version again.
                        if (arr != null && arr.length() > 0) {
                            BYLog.dev("pkgList = " + arr.toString());
                            if (byCache != null) {
                                byCache.put("meryPkgDetail", arr);
                                if (!BYStringUtil.isEmpty(responseVersion)) {
                                    byCache.put("meryPkgVersion", responseVersion);
                                }
                                if (versionChanged) {
                                    // The marker is only ever set to "1" here and never cleared by
                                    // this class.
                                    byCache.put("meryPkgNeedUpdate", "1");
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    BYLog.dev(TAG + "updatePKGConfig onFailed ");
                }
            });
            // Set as soon as the request is issued, whatever its outcome, so a failed request is
            // not retried in the same run.
            sdk.state.hasPkgListUpdate = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request URL by appending the cached version, or the fixed fallback, as a version
     * query parameter.
     */
    private static String getPkgReqUrl() {
        String defaultLink = BackendUrl.apply("https://config.sdk.example/bundle_id?os=2");
        String link = defaultLink;
        try {
            BYCache byCache = BYCacheUtil.byCache();
            String cacheVersion = "";
            if (byCache != null) {
                cacheVersion = byCache.getAsString("meryPkgVersion");
            }
            if (BYStringUtil.isEmpty(cacheVersion)) {
                cacheVersion = "594c5c18be081090a100f305973d435c";
            }
            if (BYStringUtil.isNotEmpty(cacheVersion)) {
                // For example, a cached version "abc" yields the applied base URL followed by
                // "&version=abc".
                link = defaultLink + "&version=" + cacheVersion;
            }
        } catch (Throwable e) {
            // On any exception the URL falls back to the base link with no version parameter.
            e.printStackTrace();
        }
        BYLog.dev(TAG + "getPkgReqUrl link :" + link);
        return link;
    }
}
