/*
 * Builds ad models from a server response and answers price and touch questions about one parsed
 * ad. parseAdList checks the response code, walks the "imp" array and fills one new NativeAdModel
 * per element. It reads the top-level keys first, then the optional "ext" object, then the
 * optional "interaction" object, each of the last two inside its own try, so a failure there keeps
 * whatever was already set. All failures end up as an ADError on the returned AdLoadResult rather
 * than as a thrown exception. Afterwards getPrice, canTouchFullView and isSwipeValid read only the
 * stored fields; the last two depend on interactionType, which only the interaction block sets.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.solraren.sdk.basic.util.BYBase64;
import com.solraren.sdk.basic.util.BYSecurityCore;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.core.model.ServerSDKInf;
import com.melsaro.sdk.util.ADError;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AdDownloadConfig, which supplies the link, packageName, downloadInfo, download and
 * install track lists and the market and download policy flags that parseAdList fills.
 */
public final class NativeAdModel extends AdDownloadConfig {

    /**
     * 价格
     */
    public int price;

    /**
     * 排序价格
     */
    public String sortPrice;
    /**
     * 竞价id
     */
    public String dealId;

    /**
     * Set from the streamLayId argument of parseAdList, not from the response.
     */
    public String posType = null;

    /**
     * Copied from the adPosId argument of parseAdList, the same value for every model in one
     * response.
     */
    public String adPosId;

    /**
     * 广告类型
     */
    public int adType;
    /**
     * 创意类型
     */
    public int creativeType;
    /**
     * 渲染宽度
     */
    public int adspotWidth;

    /**
     * Read from "adspot_h"; 0 when the key is missing.
     */
    public int adspotHeight;

    /**
     * 模板渲染类型
     */
    public int expressTemplateType;

    /**
     * 广告来源
     */
    public String adSource;

    /**
     * 来源logo地址
     */
    public String sourceLogo;
    /**
     * parseAdList always overwrites the null default, with an empty string when "impid" is
     * missing, since optString returns "" for an absent key.
     */
    public String impId = null;
    /**
     * 图片素材
     */
    public ArrayList<String> images = null;
    /**
     * 素材视频地址
     */
    public String videoUrl;
    /**
     * 素材ID
     */
    public String materialId;

    /**
     * 动作，3为纯曝光
     */
    public int action;
    /**
     * 广告商标
     */
    public String logo = null;

    /**
     * 是否是gdt
     */
    public int isGdt;
    /**
     * 时长
     */
    public int duration;
    /**
     * 广告描述
     */
    public String desc;
    /**
     * 视频截图
     */
    public String videoImage;

    /**
     * 跳过按钮显示时间
     */
    public int preClose = 5;

    /**
     * parseAdList leaves this at -1.
     */
    public int retry = -1;

    /**
     * 唤醒链接
     */
    public String deeplink = null;

    /**
     * 下载链接
     */
    public String dpDownloadLink = "";

    /**
     * 曝光地址
     */
    public ArrayList<String> impTrackUrls;
    /**
     * 点击地址
     */
    public ArrayList<String> clickTrackUrls;
    /**
     * 唤醒上报地址
     */
    public ArrayList<String> deeplinkTrackUrls;
    /**
     * 唤醒失败上报地址
     */
    public ArrayList<String> dpFailedTrackUrls;
    /**
     * 跳过上报地址
     */
    public ArrayList<String> skipTrackUrls;

    /**
     * Read from "tendtk" through parseStringArray, so it is an empty list, not null, when the key
     * is missing.
     */
    public ArrayList<String> tendTrackUrls;
    /**
     * 第三方监测地址
     */
    public ArrayList<String> thirdTrackUrls;
    /**
     * 视频播放 开始
     */
    public ArrayList<String> startTrackUrls;
    /**
     * 视频播放 中间
     */
    public ArrayList<String> midTrackUrls;
    /**
     * 视频播放 结束
     */
    public ArrayList<String> endTrackUrls;
    /**
     * 视频播放 首帧
     */
    public ArrayList<String> firstTrackUrls;

    /**
     * 竞价结果通知地址
     */
    public ArrayList<String> lossWinUrls;

    /**
     * 是否摇一摇交互
     */
    public boolean isShakeInteraction = false;
    /**
     * True for interaction types 1, 4, 5 and 6; type 4 also sets isShakeInteraction, so both flags
     * can hold at once.
     */
    public boolean isSwipeInteraction = false;

    /**
     * 摇一摇相关配置
     */
    public double shakeRatio = 12;//摇一摇阈值
    /**
     * Overwritten by the interaction object's "shake_time", falling back to the same 5.
     */
    public int shakeTime = 5;//次数
    /**
     * Overwritten from ext "shake_gap_time" with the same 1000 fallback when ext is present.
     */
    public long shakeGapTime = 1000;//时间
    /**
     * parseAdList leaves this false.
     */
    public boolean isSkipVisible = false;
    /**
     * Missing ext key keeps true; any value other than 1 in "shake_chance_only_once" makes it
     * false.
     */
    public boolean shakeChanceOnlyOnce = true;//次数是否只有一次
    /**
     * True only when "shake_strict" is exactly 1.
     */
    public boolean shakeStrict = false;//严格模式

    /**
     * True only when the interaction object's "shake_mode" is exactly 1; a missing key gives
     * false.
     */
    public boolean shakeMode = false;
    /**
     * 滑动相关配置
     */
    public double swipeDistance = 50;//滑动距离
    /**
     * isSwipeValid treats any value above 0 as on, so 0 or a negative value turns swiping off even
     * for interaction type 2.
     */
    public int swipeDirection = 1;// 支持的滑动方向

    /**
     * parseAdList leaves this and the delay fields below at their defaults.
     */
    public boolean isPreloaded = false;

    /**
     * Stays 0 unless set outside parseAdList.
     */
    public int impressionDelay = 0;

    /**
     * Stays 0 unless set outside parseAdList.
     */
    public int clickDelay = 0;

    /**
     * Stays -1 unless set outside parseAdList.
     */
    public int clickAreaType = -1;


    /**
     * 出价来源
     */
    public String bidSource;
    /**
     * Read from ext "bid_source"; bidSource holds the same number as text, so 3 gives "3", and
     * both keep their defaults when ext is absent.
     */
    public int bidSourceCode = 0;

    /**
     * 是否静音播放
     */
    public boolean videoMuted = true;

    /**
     * 标题
     */
    public String title;

    /**
     * 是否展示倒计时按钮
     */
    public boolean showCountdown = true;

    /**
     * 点击关闭按钮
     */
    public boolean clickClose = false;

    /**
     * 渲染高度
     */
    public int renderHeight = 0;

    /**
     * 下载按钮文案
     */
    public String downloadButton;

    /**
     * 信息流视频播放类型
     */
    public int feedVideoPlayType = 0;

    /**
     * The default and the ext "reward_verify" fallback are both 1, so the value is the same with
     * or without ext.
     */
    public int rewardVerify = 1;

    /**
     * Overwritten by the interaction object's "sum_rotation" with the same 105 fallback.
     */
    public double sumRotation = 105;
    /**
     * 交互有效时间
     */
    public double interactionDuration = 0;

    /**
     * 30 * 60 = 1800, which is also the fallback for ext "valid_time".
     */
    public int validTime = 30 * 60;

    /**
     * Empty until ext supplies its token string; nothing else in this class reads it.
     */
    public String oppoTokenInfo = "";

    //-------------------------扩展信息------------------------------
    public int dpStyle = 0;


    /**
     * 是否可点击全屏区域
     */
    public final boolean canTouchFullView() {
        // This check comes first, so an ad whose action is 3 gets no full-view click whatever its
        // interaction type.
        if (action == 3) {
            AppUtils.logDev(("canTouchFullView纯曝光不添加点击事件"));
            return false;
        }
        // 0 is also the value left when the response has no interaction object, so such ads keep
        // clicks on the bottom button.
        if (interactionType == 0) {
            AppUtils.logDev(("canTouchFullView底部按钮交互 "));
            return false;
        }
        // Any adType 2 ad reaching here has a non-zero interaction type, so it always gets
        // full-view touch.
        if (this.adType == 2) {
            AppUtils.logDev(("canTouchFullView  信息流非按钮点击模式"));
            return true;
        }

        // isSwipeValid needs interactionType 2, so this returns true only for adType 1 with type 2
        // and a positive swipeDirection.
        if (isSwipeValid() && this.adType == 1) {
            AppUtils.logDev(("canTouchFullView开屏滑一滑，允许点击事件"));
            return true;
        }
        // Type 4 returns here before the fallback below.
        if (4 == interactionType) {
            AppUtils.logDev(("canTouchFullView摇一摇+全屏点 "));
            return true;
        }
        // Since type 4 has already returned, this is true only for type 3; for example adType 1
        // with type 5, or type 2 with swipeDirection 0, gives false.
        return isShakeInteraction;
    }


    /**
     * True only when ext "dp_failed_jump_h5" is 1; a missing key falls back to -1 and so to false.
     */
    public boolean dpFailedJumpH5 = false;
    /**
     * Both the default and the ext fallback are -1.
     */
    public int needRecord = -1;
    /**
     * Set from the interaction object's "type"; canTouchFullView and isSwipeValid both branch on
     * it, and it stays 0 without that object.
     */
    public int interactionType = 0;

    /**
     * Stays true unless ext has "cache_material_immediately" with a value other than 1.
     */
    public boolean cacheMaterialImmediately = true;

    /**
     * The reward amount, duration and name come from ext with 0 or "" fallbacks, while
     * rewardTrackUrl comes from the top-level "rewardtk".
     */
    public int rewardAdDuration;
    public int rewardAmount;
    public String rewardName;
    public String rewardTrackUrl;

    /**
     * Null unless ext has an "animation" object.
     */
    public AnimationInfo animationInfo;
    /**
     * Null unless ext has an "activity" object.
     */
    public ActivityInfo activityInfo;

    /**
     * Created whenever ext exists, even if its keys are missing, so a non-null value does not mean
     * the four fields are set.
     */
    public MiniProgramInfo miniProgramInfo;

    /**
     * Null unless ext has an "sdk_rsp" object.
     */
    public ServerSDKInf serverSdkInfo;

    /**
     * Replaced by a fresh SettingsModel whenever ext is present, whose flags then come from the
     * bits of "reward_trigger_type".
     */
    public SettingsModel rewardInfo = new SettingsModel();
    /**
     * optString also yields "" for a missing key, so this field and skipText are never null after
     * parsing.
     */
    public String interactionText = "";
    public String skipText = "";

    /**
     * parseAdList leaves this at 0.
     */
    public float rotationOffset = 0;

    /**
     * Read from ext with a 0 fallback.
     */
    public int cmg = 0;

    /**
     * Read from ext "expire_time"; it is 0 both when the key is missing and when ext is absent.
     */
    public int expireTime;
    /**
     * How the material is laid out in its container; -1 until its size is known.
     */
    public int renderMode = -1;
    /**
     * Progress of a click's jump: 0 none yet, 2 finished.
     */
    public int jumpStatus = 0;
    /**
     * The material's real size in pixels, once measured.
     */
    public int materialPxWidth;
    /**
     * Like materialPxWidth, not set by parseAdList.
     */
    public int materialPxHeight;
    /**
     * Whether the download information line reacts to taps.
     */
    public boolean downloadInfoClickable = false;

    /**
     * Never throws. The error code is 220 when the response code is not 200, 217 when "imp" is
     * missing or empty, and 210 when parsing throws. On success adList holds one model per element
     * in response order and error stays unset. adList is assigned only after the loop ends, so a
     * throw partway through drops the models already built.
     */
    public static AdLoadResult parseAdList(String adPosId, String streamLayId, @NonNull JSONObject responseJsonObj) {

        AdLoadResult loadResult = new AdLoadResult();
        try {
            // optInt yields 0 for a missing "code", which leads to the 220 branch.
            int code = responseJsonObj.optInt("code");
            String msg = responseJsonObj.optString("msg");

            ArrayList<NativeAdModel> adList = null;

            if (code != 200) {
                String error = "请求广告失败，server返回信息,code：" + code + ",msg:" + msg;
                AppUtils.logErrorRaw(error);
                loadResult.error = new ADError(220, error);

            } else {
                JSONArray resultAdList = responseJsonObj.optJSONArray("imp");
                // A present but empty array is treated the same as a missing one.
                if (resultAdList == null || resultAdList.length() == 0) {
                    AppUtils.logErrorRaw("返回广告列表为空");
                    loadResult.error = new ADError(217, "返回广告列表为空");
                } else {
                    adList = new ArrayList<NativeAdModel>();
                    for (int i = 0; i < resultAdList.length(); i++) {
                        // getJSONObject throws when an element is not an object; that reaches the
                        // outer catch and fails the whole response with code 210.
                        JSONObject adInfo = resultAdList.getJSONObject(i);

                        NativeAdModel adModel = new NativeAdModel();
                        adModel.adPosId = adPosId;
                        adModel.posType = streamLayId;
                        //广告请求id
                        adModel.impId = adInfo.optString("impid");
                        //广告素材ID
                        adModel.materialId = adInfo.optString("material_id");
                        adModel.adType = adInfo.optInt("adtype");
                        adModel.creativeType = adInfo.optInt("creative_type");

                        adModel.adSource = adInfo.optString("adsource");
                        adModel.sourceLogo = adInfo.optString("source_logo");

                        //素材视频地址
                        adModel.videoUrl = adInfo.optString("vurl");
                        //图片素材
                        adModel.images = parseStringArray(adInfo.optJSONArray("image"));
                        // Action 3 makes canTouchFullView return false.
                        adModel.action = adInfo.optInt("action");

                        adModel.isGdt = adInfo.optInt("isgdt");
                        adModel.duration = adInfo.optInt("duration");
                        //落地页地址
                        adModel.link = adInfo.optString("link");
                        //曝光地址
                        adModel.impTrackUrls = parseStringArray(adInfo.optJSONArray("imptk"));
                        //点击地址
                        adModel.clickTrackUrls = parseStringArray(adInfo.optJSONArray("clicktk"));
                        //广告标识
                        adModel.logo = adInfo.optString("logo");

                        adModel.title = adInfo.optString("title");
                        adModel.desc = adInfo.optString("desc");
                        adModel.videoImage = adInfo.optString("video_image");

                        adInfo.optString("mask_img");
                        adInfo.optString("base_img");
                        adInfo.optString("slogan");

                        adModel.deeplink = adInfo.optString("deeplink");
                        adModel.dpDownloadLink = adInfo.optString("dp_download_link");

                        adModel.price = adInfo.optInt("price");
                        adModel.sortPrice = adInfo.optString("sort_price");
                        adModel.dealId = adInfo.optString("dealid");
                        // deep link 链数组
                        adModel.deeplinkTrackUrls = parseStringArray(adInfo.optJSONArray("deeplinktk"));
                        adModel.dpFailedTrackUrls = parseStringArray(adInfo.optJSONArray("dpfailedtk"));
                        //跳过链接地址
                        adModel.skipTrackUrls = parseStringArray(adInfo.optJSONArray("skiptk"));
                        adModel.tendTrackUrls = parseStringArray(adInfo.optJSONArray("tendtk"));
                        //视频播放 开始
                        adModel.startTrackUrls = parseStringArray(adInfo.optJSONArray("starttk"));
                        //视频播放 中间
                        adModel.midTrackUrls = parseStringArray(adInfo.optJSONArray("midtk"));
                        //视频播放 结束
                        adModel.endTrackUrls = parseStringArray(adInfo.optJSONArray("endtk"));
                        //视频播放 首帧
                        adModel.firstTrackUrls = parseStringArray(adInfo.optJSONArray("firsttk"));
                        //第三方广告监测
                        adModel.thirdTrackUrls = parseStringArray(adInfo.optJSONArray("thirdtk"));

                        parseStringArray(adInfo.optJSONArray("actiontk"));

                        adModel.lossWinUrls = parseStringArray(adInfo.optJSONArray("loss_win_urls"));

                        //激励视频奖励的上报链接
                        adModel.rewardTrackUrl = adInfo.optString("rewardtk");

                        parseStringArray(adInfo.optJSONArray("shakelefttk"));
                        parseStringArray(adInfo.optJSONArray("shakerighttk"));
                        parseStringArray(adInfo.optJSONArray("swipelefttk"));
                        parseStringArray(adInfo.optJSONArray("swiperighttk"));

                        //包名
                        adModel.packageName = adInfo.optString("package_name");

                        // These four lists are superclass fields; like every list read through
                        // parseStringArray they are empty, not null, when the key is missing.
                        adModel.downloadTrackUrls = parseStringArray(adInfo.optJSONArray("downloadtk"));
                        adModel.downloadedTrackUrls = parseStringArray(adInfo.optJSONArray("downloadedtk"));
                        adModel.installTrackUrls = parseStringArray(adInfo.optJSONArray("installtk"));
                        adModel.installedTrackUrls = parseStringArray(adInfo.optJSONArray("installedtk"));

                        adModel.adspotHeight = adInfo.optInt("adspot_h");
                        adInfo.optInt("render_timeout");


                        adModel.adspotWidth = adInfo.optInt("adspot_w");

                        // Only adType 2 gets a template type; others keep 0. Creative type 8
                        // forces 5: template_id 3 with creative_type 8 stores 5, while template_id
                        // 3 with creative_type 1 stores 3.
                        if (adModel.adType == 2) {
                            int templateType = adInfo.optInt("template_id", 0);
                            adModel.expressTemplateType = templateType;
                            if (adModel.creativeType == 8 || templateType == 5){
                                adModel.expressTemplateType = 5;
                            }
                            AppUtils.logDev("received  template_id = " + templateType + ", expressTemplateType = " + adModel.expressTemplateType);
                        }
                        //跳过按钮显示时间
                        adModel.preClose = adInfo.optInt("pre_close", adModel.adType == 3 ? 3 : 5);

                        // Muted unless "video_muted" is present and not 1; a missing key falls
                        // back to 1 and so to muted.
                        adModel.videoMuted = adInfo.optInt("video_muted", 1) == 1;

                        adModel.downloadInfo = AdDownloadConfig.parseDownloadInfo(adInfo.optJSONObject("download_app"));

                        // A failure inside ext keeps the top-level fields, leaves the later ext
                        // fields at their defaults and still adds the model to the list.
                        try {
                            JSONObject extInfo = adInfo.optJSONObject("ext");
                            if (extInfo != null) {
                                // The token is passed through BYSecurityCore and read as JSON only
                                // for dp_style; any failure leaves dpStyle at 0 and the rest of
                                // ext is still read.
                                try {
                                    String strToken = extInfo.optString("token");
                                    if (!BYStringUtil.isEmpty(strToken)) {
                                        String token = BYSecurityCore.getInstance().decrypt(strToken);
                                        JSONObject tokenObj = new JSONObject(token);
                                        adModel.dpStyle = tokenObj.optInt("dp_style", 0);
                                    }
                                } catch (Throwable inner) {
                                }
                                JSONObject sdkRsp = extInfo.optJSONObject("sdk_rsp");
                                if (sdkRsp != null) {
                                    ServerSDKInf serverSDKInf = new ServerSDKInf();
                                    serverSDKInf.sdkId = sdkRsp.optString("sdk_id");
                                    serverSDKInf.sdkInf = sdkRsp.optString("sdk_info");
                                    adModel.serverSdkInfo = serverSDKInf;
                                }

                                adModel.rewardInfo = new SettingsModel();
                                try {
                                    // Bit 0 sets enabled and bit 1 sets dismissed: the fallback 1
                                    // gives enabled only, 3 gives both, 2 gives dismissed only and
                                    // 0 gives neither.
                                    int fg = extInfo.optInt("reward_trigger_type", 1);
                                    adModel.rewardInfo.enabled = (fg & 0b01) != 0;
                                    adModel.rewardInfo.dismissed = (fg & 0b10) != 0;
                                } catch (Exception inner) {

                                }
                                // 其他需要的地址
                                adModel.interactionText = extInfo.optString("interaction_text");
                                adModel.skipText = extInfo.optString("skip_text");
                                adModel.bidSourceCode = extInfo.optInt("bid_source", 0);
                                adModel.bidSource = adModel.bidSourceCode + "";

                                // Three of these four flags fall back to true-meaning defaults,
                                // but this one falls back to -1, so only an explicit 1 turns it
                                // on.
                                adModel.dpFailedJumpH5 = extInfo.optInt("dp_failed_jump_h5", -1) == 1;
                                adModel.shakeChanceOnlyOnce = extInfo.optInt("shake_chance_only_once", 1) == 1;
                                adModel.shakeGapTime = extInfo.optLong("shake_gap_time", 1000);
                                adModel.cacheMaterialImmediately = extInfo.optInt("cache_material_immediately", 1) == 1;

                                adModel.miniProgramInfo = new MiniProgramInfo();
                                adModel.miniProgramInfo.appId = extInfo.optString("appId");
                                adModel.miniProgramInfo.userName = extInfo.optString("userName");
                                adModel.miniProgramInfo.path = extInfo.optString("path");
                                adModel.miniProgramInfo.miniProgramType = extInfo.optInt("miniprogramType");

                                // Both policies are true only for an explicit 1; a missing key
                                // falls back to -1 and so to false.
                                int marketPolicy = extInfo.optInt("jump_market", -1);
                                int downloadPolicy = extInfo.optInt("download_confirm", -1);
                                adModel.marketPolicy = marketPolicy == 1;
                                adModel.downloadPolicy = downloadPolicy == 1;

                                adModel.downloadButton = extInfo.optString("download_button");
                                adModel.clickClose = extInfo.optInt("click_close", 0) == 1;
                                adModel.renderHeight = extInfo.optInt("render_height", 0);

                                try {
                                    // The default and the fallback are both -1, so a missing key
                                    // does not change the field.
                                    adModel.needRecord = extInfo.optInt("need_record", -1);
                                } catch (Throwable inner) {
                                    inner.printStackTrace();
                                }

                                adModel.rewardAdDuration = extInfo.optInt("reward_ad_duration", 0);
                                adModel.rewardAmount = extInfo.optInt("reward_amount", 0);
                                adModel.rewardName = extInfo.optString("reward_name");
                                adModel.rewardVerify = extInfo.optInt("reward_verify", 1);

                                JSONObject animation = extInfo.optJSONObject("animation");

                                if (animation != null) {
                                    AnimationInfo info = new AnimationInfo();

                                    info.direction = animation.optInt("direction");
                                    // A missing "duration" gives 5.0; a missing "images" gives an
                                    // empty list.
                                    info.duration = animation.optDouble("duration", 5.0f);

                                    info.images = parseStringArray(animation.optJSONArray("images"));

                                    adModel.animationInfo = info;
                                }

                                JSONObject activity = extInfo.optJSONObject("activity");
                                if (activity != null) {
                                    ActivityInfo info = new ActivityInfo();

                                    info.image = activity.optString("image");
                                    info.title = activity.optString("title");
                                    info.desc = activity.optString("desc");

                                    adModel.activityInfo = info;
                                }
                                // Falls back to 0, the field's own default.
                                adModel.feedVideoPlayType = extInfo.optInt("feed_video_play_type");
                                adModel.expireTime = extInfo.optInt("expire_time", 0);
                                // Falls back to 1800, the field's own default.
                                adModel.validTime = extInfo.optInt("valid_time", 30 * 60);

                                adModel.oppoTokenInfo = extInfo.optString("oppo_token_info");
                                adModel.cmg = extInfo.optInt("cmg");
                            }
                        } catch (Throwable inner) {
                            inner.printStackTrace();
                        }

                        // Runs after ext in its own try, so a failure in ext does not stop it;
                        // without an interaction object interactionType stays 0 and both flags
                        // stay false.
                        try {
                            JSONObject interaction = adInfo.optJSONObject("interaction");
                            if (interaction != null) {
                                adModel.interactionType = interaction.optInt("type", 0);
                                // Type 4 sets both flags true; type 2 sets neither, yet it is the
                                // one type isSwipeValid accepts.
                                adModel.isShakeInteraction = adModel.interactionType == 3 || adModel.interactionType == 4;
                                adModel.isSwipeInteraction = adModel.interactionType == 1 || adModel.interactionType == 4
                                        || adModel.interactionType == 5 || adModel.interactionType == 6;
                                //有效响应加速度
                                adModel.shakeRatio = interaction.optDouble("shake_ratio", 12);
                                //次数
                                adModel.shakeTime = interaction.optInt("shake_time", 5);
                                adModel.shakeMode = 1 == interaction.optInt("shake_mode", 0);
                                adModel.shakeStrict = 1 == interaction.optInt("shake_strict", 0);

                                //有效滑动距离，默认50
                                adModel.swipeDistance = interaction.optDouble("swipe_distance", 50);
                                adModel.swipeDirection = interaction.optInt("swipe_direction", 1);
                                adModel.sumRotation = interaction.optDouble("sum_rotation", 105);
                                adModel.interactionDuration = interaction.optDouble("duration", 0);

                                //旋转角度
                                interaction.optDouble("rotation_angle_x", -999);
                                interaction.optDouble("rotation_angle_y", -999);
                                interaction.optDouble("rotation_angle_z", -999);
                            }
                        } catch (Throwable inner) {
                            inner.printStackTrace();
                        }

                        //添加到列表
                        adList.add(adModel);
                    }
                    //回调结果
                    loadResult.adList = adList;
                }
            }
        } catch (Throwable InsideWarn) {
            // Catches anything thrown outside the inner blocks, including getJSONObject on a
            // non-object element.
            InsideWarn.printStackTrace();

            try {
                // The error message carries the full stack text, so it can be long.
                String exceptionStack = CommonUtil.getThrowableText(InsideWarn);
                String error = "buildAdModel catch err:" + exceptionStack;
                loadResult.error = new ADError(210, error);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }

        return loadResult;
    }

    /**
     * Returns a new list in the array's order, or an empty list when the array is null; elements
     * are read with optString, so non-string values are stored as their text.
     */
    public static ArrayList<String> parseStringArray(JSONArray jsonArray) throws JSONException {
        ArrayList<String> stringList = new ArrayList<>();
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                String url = jsonArray.optString(j);
                stringList.add(url);
            }
        }
        return stringList;
    }

    /**
     * The sort price is used only when dealId is non-empty and sortPrice, Base64-URL-decoded,
     * parses to a positive integer. If it decodes to the text 120 the method returns 120. If it
     * decodes to 0, to a negative number or to non-digits, or if dealId is empty, it returns
     * price. A parse failure is caught, so it also falls through to price.
     */
    public final int getPrice() {
        try {
            ConnectionHelper.isRelease();
            if (!BYStringUtil.isEmpty(dealId)) {
                String strSortPrice = "";
                if (!BYStringUtil.isEmpty(sortPrice)) {
                    strSortPrice = new String(BYBase64.getUrlDecoder().decode(sortPrice.getBytes()));
                }
                if (!BYStringUtil.isEmpty(strSortPrice)) {
                    int aPrice = Integer.parseInt(strSortPrice);
                    if (aPrice > 0) {
                        AppUtils.logDev("使用排序价格：" + aPrice);
                        return aPrice;
                    }
                }
            }
        } catch (Throwable inner) {
            inner.printStackTrace();
        }
        return price;
    }

    /**
     * Needs both a positive swipeDirection and interaction type 2; other swipe types such as 1 or
     * 5 return false here.
     */
    public final boolean isSwipeValid() {
        return swipeDirection > 0 && interactionType == 2;
    }

    /**
     * Filled from ext's "appId", "userName", "path" and "miniprogramType" keys whenever ext is
     * present.
     */
    public static final class MiniProgramInfo implements Serializable {
        public String appId;
        public String userName;
        public String path;
        public int miniProgramType;
    }

}
