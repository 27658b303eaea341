/*
 * Picks per-upstream ad settings out of a global config: which macro replacement to use for a
 * given click area, and which timeout setting applies to a given timeout case. The config comes
 * from the in-memory AdCacheManager copy or, failing that, from the disk cache, and when it lacks
 * click-area settings a built-in table is used instead. Both lookups catch every Throwable, log
 * the outcome and return an empty string or null rather than throwing.
 */
package app.ui;

import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class MercuryConfigUtil {

    /*
     * 获取点击区域对应的宏替换内容
     */
    public static String getClickAreaReplacement(NativeAdModel nativeAdModel, HashMap<String, Integer> hashMap) {
        // Resolves the replacement in three steps: the upstream id from the ad, the click mode
        // from the map, then the matching setting's first item whose fitMode contains that mode.
        // With the built-in table, source 303 and click mode 2 skip the first item (fitMode {1})
        // and match the second, giving "1"; click mode 7 matches nothing and leaves the result
        // empty.
        int clickMode = 0;
        String result = "";
        try {
            // 参数校验
            if (nativeAdModel == null || hashMap == null) {
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  null");
                return result;
            }
            int sourceId = nativeAdModel.bidSourceCode;
            if (sourceId <= 0) {
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  上游id为空");
                return result;
            }

            // Read from the map under this key; a value of zero or below ends the lookup with an
            // empty result.
            clickMode = LayoutHelper.getInt(0, "mercury_click_area_key", hashMap);

            if (clickMode <= 0) {
                // 不进行处理
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  clickMode = " + clickMode);
                return result;
            }

            ArrayList<PrecacheConfig.ClickAreaSetting> areaSettings;
            PrecacheConfig configModel = getGlobalConfig();
            // Server settings are used only when the list exists and has entries; otherwise the
            // built-in table stands in.
            boolean isAreaSettingAvailable = configModel != null && configModel.clickAreaSettings != null && !configModel.clickAreaSettings.isEmpty();
            if (!isAreaSettingAvailable) {
                // 未获取到接口返回的 areaSetting，使用本地默认值
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  未获取到接口返回的 areaSetting 信息，使用本地默认值 , configModel = " + configModel);
                areaSettings = buildDefaultAreaSettings();
            } else {
                areaSettings = configModel.clickAreaSettings;
            }

            // Only the built-in table can be empty here, which happens when building it throws,
            // since its entries are added last.
            if (areaSettings.isEmpty()) {
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  未获取到配置 areaSettings = " + areaSettings);
                return result;
            }

            ArrayList<PrecacheConfig.ClickAreaSetting> finalAreaSettings = areaSettings;
            PrecacheConfig.ClickAreaSetting areaSetting = null;
            // No break: if several settings share the source id, the last one in the list is used.
            for (PrecacheConfig.ClickAreaSetting element : finalAreaSettings) {
                if (sourceId == element.sourceId) {
                    areaSetting = element;
                }
            }
            if (areaSetting == null) {
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  未匹配到 上游areaSetting ：" + areaSetting);
                return result;
            }

            String areaDefaultValue = areaSetting.replacementDefault;
            // A setting with no replacement items returns its own default value instead of
            // searching.
            if (areaSetting.replacementList == null || areaSetting.replacementList.isEmpty()) {
                AppUtils.logWarn("【MercuryConfigUtil】 getClickAreaReplacement  未匹配到替换配置信息，返回默认宏替换内容 ：" + areaDefaultValue);
                return areaDefaultValue;
            }
            // Items are checked in list order and the first whose fitMode holds the click mode
            // wins; null items are skipped.
            for (PrecacheConfig.ClickAreaSetting.ReplacementConfig itemModel : areaSetting.replacementList) {
                if (itemModel == null) {
                    continue;
                }
                // 判断点击
                int[] targetArray = itemModel.fitMode;
                boolean isFit = false;
                for (int value : targetArray) {
                    if (value == clickMode) {
                        isFit = true;
                        break;
                    }
                }
                //匹配到点击区域，获取对应的宏替换
                if (isFit) {
                    AppUtils.logDev("【MercuryConfigUtil】 getClickAreaReplacement  匹配到宏替换内容 ");
                    result = itemModel.replacement;
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppUtils.logDev("【MercuryConfigUtil】 getClickAreaReplacement result =  " + result + " ; clickMode = " + clickMode);
        return result;
    }

    /*
     * 获取当前条件使用的 config
     */
    public static PrecacheConfig.TimeoutModel getTimeoutConfig(int timeOutWhen) {
        // Returns the first timeout setting whose type equals the name TimeoutTypes gives for
        // timeOutWhen, or null when the config is absent, timeOutWhen is 0, the name is empty or
        // nothing matches.
        PrecacheConfig.TimeoutModel pickConfig = null;
        try {
            PrecacheConfig configModel = getGlobalConfig();
            if (configModel == null) {
                AppUtils.logDev("【MercuryConfigUtil】 getTimeoutConfig configModel =  null");
            } else {
                String typeStr = timeOutWhen != 0 ? TimeoutTypes.nameOf(timeOutWhen) : "";
                AppUtils.logDev("【MercuryConfigUtil】 getTimeoutConfig start  typeName = ".concat(typeStr));
                if (BYStringUtil.isNotEmpty(typeStr)) {
                    // A null settings list throws here, which the catch turns into a null result.
                    for (PrecacheConfig.TimeoutModel element : configModel.timeoutSettings) {
                        if (BYStringUtil.isEqual(element.type, typeStr)) {
                            AppUtils.logDev("【MercuryConfigUtil】 getTimeoutConfig 命中 config ");
                            pickConfig = element;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppUtils.logDev("【MercuryConfigUtil】 getTimeoutConfig result =  " + pickConfig);
        return pickConfig;
    }

    /*
     * 获取本地存储的全局配置
     */
    public static PrecacheConfig getGlobalConfig() {
        // The in-memory copy on AdCacheManager takes priority; the disk copy under
        // mercuryGlobalConfig is read and parsed only when it is null, and the parsed result is
        // not stored back, so each such call reads the disk again.
        PrecacheConfig configModel = null;

        try {
            configModel = AdCacheManager.getInstance().globalConfig;

            // 要是没拿到，从磁盘读取
            if (configModel == null) {
                BYCache byCache = BYCacheUtil.byCache();
                if (byCache != null) {
                    AppUtils.logDev("【MercuryConfigUtil】 尝试读取磁盘缓存GlobalConfig");
                    configModel = PrecacheConfig.fromJson(byCache.getAsString("mercuryGlobalConfig"));
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return configModel;
    }

    /*
     * 构建默认的replacement
     */
    public static ArrayList<PrecacheConfig.ClickAreaSetting> buildDefaultAreaSettings() {
        // Builds the fallback click-area table: sources 313 and 370 map click modes 1, 2, 3 and 99
        // to BUTTON, PICTURE, VIDEO and OTHER, while 303 and 372 map mode 1 to "2" and modes 2 to
        // 6 and 99 to "1". None of them sets a default replacement.
        ArrayList<PrecacheConfig.ClickAreaSetting> areaSettings = new ArrayList<>();

        try {
            // 默认的替换内容
            ArrayList<PrecacheConfig.ClickAreaSetting.ReplacementConfig> replacementList = new ArrayList<>();
            PrecacheConfig.ClickAreaSetting.ReplacementConfig item1Model = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            item1Model.replacement = "BUTTON";
            item1Model.fitMode = new int[]{1};
            replacementList.add(item1Model);

            PrecacheConfig.ClickAreaSetting.ReplacementConfig item4Model = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            item4Model.replacement = "PICTURE";
            item4Model.fitMode = new int[]{2};
            replacementList.add(item4Model);

            PrecacheConfig.ClickAreaSetting.ReplacementConfig item2Model = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            item2Model.replacement = "VIDEO";
            item2Model.fitMode = new int[]{3};
            replacementList.add(item2Model);

            PrecacheConfig.ClickAreaSetting.ReplacementConfig item3Model = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            item3Model.replacement = "OTHER";
            item3Model.fitMode = new int[]{99};
            replacementList.add(item3Model);

            PrecacheConfig.ClickAreaSetting clickAreaSetting1 = new PrecacheConfig.ClickAreaSetting();
            clickAreaSetting1.sourceId = 313;
            // Sources 313 and 370 share the same list instance, so changing one changes both; the
            // same holds for 303 and 372 below.
            clickAreaSetting1.replacementList = replacementList;

            PrecacheConfig.ClickAreaSetting clickAreaSetting2 = new PrecacheConfig.ClickAreaSetting();
            clickAreaSetting2.sourceId = 370;
            clickAreaSetting2.replacementList = replacementList;

            // 默认的替换部分
            ArrayList<PrecacheConfig.ClickAreaSetting.ReplacementConfig> replacementList2 = new ArrayList<>();

            PrecacheConfig.ClickAreaSetting.ReplacementConfig replaceModel3 = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            replaceModel3.replacement = "2";
            replaceModel3.fitMode = new int[]{1};
            replacementList2.add(replaceModel3);

            PrecacheConfig.ClickAreaSetting.ReplacementConfig replaceModel2 = new PrecacheConfig.ClickAreaSetting.ReplacementConfig();
            replaceModel2.replacement = "1";
            replaceModel2.fitMode = new int[]{4, 2, 3, 6, 99, 5};
            replacementList2.add(replaceModel2);

            PrecacheConfig.ClickAreaSetting clickAreaSetting3 = new PrecacheConfig.ClickAreaSetting();
            clickAreaSetting3.sourceId = 303;
            clickAreaSetting3.replacementList = replacementList2;

            PrecacheConfig.ClickAreaSetting clickAreaSetting4 = new PrecacheConfig.ClickAreaSetting();
            clickAreaSetting4.sourceId = 372;
            clickAreaSetting4.replacementList = replacementList2;

            // Settings are added only after all are built, so a failure above returns an empty
            // list.
            areaSettings.add(clickAreaSetting1);
            areaSettings.add(clickAreaSetting2);
            areaSettings.add(clickAreaSetting3);
            areaSettings.add(clickAreaSetting4);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return areaSettings;
    }

}
