/*
 * Bridges the host SDK's global settings to the ByteDance ad SDK. The personal-recommend switch
 * becomes a one-element JSON array string whose personal_ads_type is "1" or "0", and that string
 * is pushed through TTAdSdk.updateAdConfig. Custom data maps are copied into a segment user-info
 * object and handed to the mediation manager, but only once TTAdSdk reports ready and a manager
 * exists; otherwise the call returns false. syncLatestCustomData re-applies the map held in
 * AdvanceSetting. Every SDK call is wrapped in a Throwable catch, so failures are logged and yield
 * "" or false instead of propagating.
 */
package com.bravevan.supplier.gromore;

import android.text.TextUtils;

import com.bravevan.AdvanceSetting;
import com.bravevan.itf.AdvanceCustomDataBridge;
import com.bravevan.itf.AdvancePrivacyController;
import com.bravevan.itf.AdvanceSupplierBridge;
import com.bravevan.utils.LogUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GMGlobalConfig implements AdvanceSupplierBridge, AdvanceCustomDataBridge {
    /**
     * 返回sdk的版本号
     */
    @Override
    public String getSDKVersion() {
        try {
            // Any Throwable from the manager lookup or version call falls through to the
            // empty-string return below.
            return TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void setPersonalRecommend(boolean personalRecommend) {
        personalRecommendChangeCSJ(personalRecommend);
    }

    @Override
    public void setCustomPrivacy(AdvancePrivacyController privacyController) {

    }

    private void personalRecommendChangeCSJ(boolean personalRecommend) {
        try {
            // true maps to "1" and false to "0"; the value goes into the JSON as a string, not a
            // number.
            String personal = "1";
            if (!personalRecommend) {
                personal = "0";
            }

            // The config carries only this data string; if getData failed, an empty string is
            // sent.
            TTAdConfig ttAdConfig = new TTAdConfig.Builder().data(getData(personal)).build();
            TTAdSdk.updateAdConfig(ttAdConfig);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * @param personal 0/1
     * @return JSON array string holding the personal_ads_type entry, or "" on failure
     */
    private String getData(String personal) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject dd = new JSONObject();
            // For personal "0" the result is [{"personal_ads_type":"0"}].
            dd.putOpt("personal_ads_type", personal);
            jsonArray.put(dd);
            return jsonArray.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void updateCustomData(Map<String, String> customData) {
        updateGroMoreUserInfoForSegment(customData);
    }

    public static boolean syncLatestCustomData() {
        return updateGroMoreUserInfoForSegment(AdvanceSetting.getInstance().customData);
    }

    private static boolean updateGroMoreUserInfoForSegment(Map<String, String> customData) {
        try {
            // Both early returns report false without touching the SDK, so the caller can tell the
            // update did not happen.
            if (!TTAdSdk.isSdkReady()) {
                LogUtil.devDebug("GroMore customData update pending: SDK is not ready");
                return false;
            }

            IMediationManager manager = TTAdSdk.getMediationManager();
            if (manager == null) {
                LogUtil.devDebug("GroMore customData update pending: mediation manager is null");
                return false;
            }

            // Copying means later changes to the caller's map do not reach the object given to the
            // SDK; a null map becomes an empty one, so no user id or channel is set and an empty
            // custom-info map is sent.
            Map<String, String> customInfos = customData == null
                    ? new HashMap<String, String>()
                    : new HashMap<String, String>(customData);
            MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();

            // user_id and channel are promoted to their own fields only when non-empty, and they
            // also stay in the custom-info map.
            String userId = customInfos.get("user_id");
            if (!TextUtils.isEmpty(userId)) {
                userInfo.setUserId(userId);
            }

            String channel = customInfos.get("channel");
            if (!TextUtils.isEmpty(channel)) {
                userInfo.setChannel(channel);
            }

            userInfo.setCustomInfos(customInfos);
            manager.setUserInfoForSegment(userInfo);
            LogUtil.devDebug("GroMore customData updated, size = " + customInfos.size());
            return true;
        } catch (Throwable e) {
            LogUtil.e("GroMore customData update failed: " + e.getMessage());
            return false;
        }
    }
}
