/*
 * Parses a JSON string into precache, timeout and click-area settings, using a default for each
 * missing field. fromJson reads the flat integers and the timeout list itself, then hands the same
 * JSONObject to convertClickAreaSetting for the nested click-area list. Each stage catches its own
 * Throwable, so a bad entry stops only that stage and keeps whatever was already filled in. The
 * nested ClickAreaSetting, ReplacementConfig and TimeoutModel classes carry the parsed values, and
 * their toString output feeds the debug logging.
 */
package app.ui;

import com.solraren.sdk.basic.model.BYBaseModel;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 预缓存、超时与点击区域配置，由 JSON 字符串解析而来
 */
public final class PrecacheConfig extends BYBaseModel {
    public int precacheDisable = 0;
    public int precacheDelayMs = 8000;
    /**
     * Stays -1 when oppo_token_enable is missing, so an explicit 0 can be told apart from an
     * absent key.
     */
    public int oppoTokenEnable = -1;
    /**
     * Both lists start empty and are replaced by fresh lists only when the matching JSON array is
     * present.
     */
    public ArrayList<ClickAreaSetting> clickAreaSettings = new ArrayList<>();
    public ArrayList<TimeoutModel> timeoutSettings = new ArrayList<>();

    public static PrecacheConfig fromJson(final String json) {
        PrecacheConfig precacheConfig = null;
        try {
            // If BYStringUtil.isNotEmpty rejects the input, null is returned and no config object
            // is created.
            if (!BYStringUtil.isNotEmpty(json)) {
                return precacheConfig;
            }
            // The object is created before parsing, so malformed JSON still returns an
            // all-defaults config through the catch below rather than null.
            precacheConfig = new PrecacheConfig();

            JSONObject jsonObject = new JSONObject(json);
            // 预缓存策略
            precacheConfig.precacheDisable = jsonObject.optInt("precache_disable", 0);
            // 预缓存策略
            precacheConfig.precacheDelayMs = jsonObject.optInt("precache_delay_ms", 8000);
            // oppo_token_enable
            precacheConfig.oppoTokenEnable = jsonObject.optInt("oppo_token_enable", -1);
            JSONArray timeoutArray = jsonObject.optJSONArray("timeout_settings");
            if (timeoutArray != null) {
                int length = timeoutArray.length();
                // A fresh list is appended from empty. If parsing fails partway, the entries added
                // so far are kept.
                precacheConfig.timeoutSettings = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    // A non-object element makes getJSONObject throw. That ends the loop, skips
                    // convertClickAreaSetting, and returns the partly filled config.
                    JSONObject item = timeoutArray.getJSONObject(i);
                    if (item != null) {
                        TimeoutModel mercuryTimeoutModel = new TimeoutModel();
                        mercuryTimeoutModel.type = item.optString("type");
                        // Each missing timeout falls back to the same value as the TimeoutModel
                        // field default. For example, an item {"type":"a"} yields check 1500, req
                        // 5000, cached 3500 and render 6000.
                        mercuryTimeoutModel.checkShowTimeout = item.optInt("check_show_timeout", 1500);
                        mercuryTimeoutModel.reqTimeout = item.optInt("req_timeout", 5000);
                        mercuryTimeoutModel.cachedReqTimeout = item.optInt("cached_req_timeout", 3500);
                        mercuryTimeoutModel.renderTimeout = item.optInt("render_timeout", 6000);
                        precacheConfig.timeoutSettings.add(mercuryTimeoutModel);
                    }
                }
            }

            // Reached only if the timeout list parsed without throwing. Its own try keeps
            // click-area errors from reaching the catch below.
            convertClickAreaSetting(jsonObject, precacheConfig);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return precacheConfig;
    }

    /**
     * Fills clickAreaSettings from the click_area_setting array, with replacement_list and
     * fit_mode nested inside each item. A thrown error is printed, and the items added before it
     * stay in place.
     */
    public static void convertClickAreaSetting(JSONObject jsonObject, PrecacheConfig precacheConfig) {
        try {
            // 替换点击创意配置
            JSONArray areaSettingArray = jsonObject.optJSONArray("click_area_setting");
            AppUtils.logDev("convertAreaSetting start ");
            if (areaSettingArray != null) {
                int length = areaSettingArray.length();
                precacheConfig.clickAreaSettings = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    JSONObject item = areaSettingArray.getJSONObject(i);
                    ClickAreaSetting mercuryClickAreaSetting = new ClickAreaSetting();
                    // Missing keys give source_id 0 and empty strings, matching the field
                    // defaults.
                    mercuryClickAreaSetting.sourceId = item.optInt("source_id");
                    mercuryClickAreaSetting.replacementDefault = item.optString("replacement_default");
                    ArrayList<ClickAreaSetting.ReplacementConfig> replacementList = new ArrayList<>();
                    JSONArray replacementArray = item.optJSONArray("replacement_list");
                    if (replacementArray != null) {
                        for (int j = 0; j < replacementArray.length(); j++) {
                            ClickAreaSetting.ReplacementConfig replacementConfig = new ClickAreaSetting.ReplacementConfig();
                            JSONObject replacementItem = replacementArray.getJSONObject(j);
                            replacementConfig.replacement = replacementItem.optString("replacement");
                            JSONArray fitModeJSONArray = replacementItem.optJSONArray("fit_mode");
                            if (fitModeJSONArray != null) {
                                // The array is sized from the JSON array, so [2,5] becomes
                                // int[]{2,5} and an empty fit_mode gives a zero-length array. A
                                // missing fit_mode keeps the default one-element array holding 0.
                                int[] fitModeArray = new int[fitModeJSONArray.length()];
                                for (int k = 0; k < fitModeJSONArray.length(); k++) {
                                    fitModeArray[k] = fitModeJSONArray.getInt(k);
                                }
                                replacementConfig.fitMode = fitModeArray;
                            }

                            AppUtils.logDev("convertAreaSetting add  MercuryReplacementConfig：" + replacementConfig);
                            replacementList.add(replacementConfig);
                        }
                    }
                    // Assigned even when replacement_list is absent, so each parsed item ends up
                    // with an empty or filled list.
                    mercuryClickAreaSetting.replacementList = replacementList;
                    AppUtils.logDev("convertAreaSetting add  MercuryClickAreaSetting：" + mercuryClickAreaSetting);
                    precacheConfig.clickAreaSettings.add(mercuryClickAreaSetting);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static final class ClickAreaSetting extends BYBaseModel {
        public int sourceId = 0;
        public String replacementDefault = "";
        public ArrayList<ReplacementConfig> replacementList = new ArrayList<>();

        @Override
        public String toString() {
            // Printed by the convertClickAreaSetting debug log. The list is rendered through each
            // ReplacementConfig's own toString.
            return "MercuryClickAreaSetting{" +
                    "sourceID=" + sourceId +
                    ", replacementDefault='" + replacementDefault + '\'' +
                    ", replacementList=" + replacementList +
                    '}';
        }

        public static final class ReplacementConfig extends BYBaseModel {
            public String replacement = "";
            public int[] fitMode = new int[1];

            @Override
            public String toString() {
                // Arrays.toString prints the elements, for example [2, 5], rather than the array's
                // identity.
                return "MercuryReplacementConfig{" +
                        "replacement='" + replacement + '\'' +
                        ", fitMode=" + Arrays.toString(fitMode) +
                        '}';
            }
        }
    }

    /**
     * Per-type timeout values. fromJson falls back to these same defaults for any key an item
     * omits.
     */
    public static final class TimeoutModel extends BYBaseModel {
        public String type = "";
        public int reqTimeout = 5000;
        public int cachedReqTimeout = 3500;
        public int checkShowTimeout = 1500;
        public int renderTimeout = 6000;

        @Override
        public String toString() {
            return "MercuryTimeoutModel{" +
                    "type='" + type + '\'' +
                    ", req_timeout=" + reqTimeout +
                    ", cached_req_timeout=" + cachedReqTimeout +
                    ", check_show_timeout=" + checkShowTimeout +
                    ", render_timeout=" + renderTimeout +
                    '}';
        }
    }
}
