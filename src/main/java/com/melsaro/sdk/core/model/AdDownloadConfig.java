/*
 * Holds the download-side state of one ad: tracking URL lists, progress flags, the download link
 * and policies, plus a parsed MercuryDownloadInfModel. parseDownloadInfo turns the JSON info
 * object into that model. getPackageName picks the package name from the deprecated direct field
 * or from the model's bundle.
 */
package com.melsaro.sdk.core.model;

import com.solraren.sdk.basic.model.BYBaseModel;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class AdDownloadConfig extends BYBaseModel {
    public String adId;
    public MercuryDownloadInfModel downloadInfo = null;

    public ArrayList<String> exposureUrls;
    public ArrayList<String> clickUrls;

    public ArrayList<String> trackUrls;
    public ArrayList<String> downloadUrls;

    /**
     * All progress flags start false, and this class never sets them.
     */
    public boolean downloadStarted = false, clicked = false;

    public boolean reported = false;

    public boolean ready = false;
    public final boolean valid = true;

    /**
     * The ad's link: for a download ad, the APK's URL.
     */
    public String link;
    /**
     * Trackers for download start, download end, install start and install end.
     */
    public ArrayList<String> downloadTrackUrls;
    public ArrayList<String> downloadedTrackUrls;
    public ArrayList<String> installTrackUrls;
    public ArrayList<String> installedTrackUrls;
    /**
     * From the ad's market and download policies (1 is true).
     */
    public boolean marketPolicy;
    public boolean downloadPolicy;

    @Deprecated
    public String packageName;

    /**
     * 从 json 对象中解析出下载信息
     *
     * @param obj JSONObject instance
     * @return DownloadInfo instance wrap info json data
     */
    public static MercuryDownloadInfModel parseDownloadInfo(final JSONObject obj) {
        // A null object gives null. Any other object always yields a model, since every failure is
        // caught and the fields parsed so far are kept.
        if (obj == null) {
            return null;
        }
        final MercuryDownloadInfModel info = new MercuryDownloadInfModel();
        try {
            // optString returns an empty string for a missing key, so absent fields become "" and
            // size falls back to 0. click_url likewise becomes "", even though the model's default
            // for it is null.
            info.name = obj.optString("name");
            info.privacy_url = obj.optString("privacy_url");
            info.permission_url = obj.optString("permission_url");
            // A nested try, so a bad permissions_desc entry does not stop the later fields from
            // being read.
            try {
                final JSONObject permissions = obj.optJSONObject("permissions_desc");
                if (permissions != null) {
                    final Iterator<String> it = permissions.keys();
                    while (it.hasNext()) {
                        // Each key becomes a permission title and its string value the
                        // description, in the object's key order; for example {"A":"B"} adds one
                        // entry with title A and desc B.
                        final String key = it.next();
                        final String value = permissions.optString(key);

                        MercuryDownloadInfModel.DownloadPermissionModel m = new MercuryDownloadInfModel.DownloadPermissionModel();
                        m.title = key;
                        m.desc = value;
                        info.permissionList.add(m);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            info.developer = obj.optString("developer");
            info.size = obj.optInt("size", 0);
            info.appver = obj.optString("appver");
            info.bundle = obj.optString("bundle");
            info.desc = obj.optString("desc");
            info.desc_url = obj.optString("desc_url");
            info.clickUrl = obj.optString("click_url");
            info.icon = obj.optString("icon");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return info;
    }

    /**
     * 优先返回直接设置的包名，否则取下载信息中的 bundle，都没有时返回空串
     */
    public final String getPackageName() {
        try {
            if (!BYStringUtil.isEmpty(this.packageName)) {
                return this.packageName;
            }
            if (this.downloadInfo != null && !BYStringUtil.isEmpty(this.downloadInfo.bundle)) {
                return this.downloadInfo.bundle;
            }
        } catch (Throwable th) {
            // Exceptions fall through to the empty-string result.
            th.printStackTrace();
        }
        return "";
    }
}
