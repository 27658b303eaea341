package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.BaseAdListener;
import com.melsaro.sdk.core.model.ADClickJumpInf;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.core.nativ.NativeADListener;
import com.melsaro.sdk.core.nativ.NativeExpressADListener;
import com.melsaro.sdk.core.splash.MercurySplashRenderListener;
import com.melsaro.sdk.core.letter.itf.MercuryADRenderListener;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADListener;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYSPUtil;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One ad load's show-side helper: turns touches on the ad into clicks (recording where they went
 * down and up), reports exposure and clicks through the ad's tracking URLs, and adds the ad label
 * and close button to the ad's views. Its statics route errors to the format's listener and fill
 * the load's record (MercuryRecordModel).
 *
 * Scene codes follow NativeAdModel.adType: 1 splash, 2 native, 3 preroll, 4 banner,
 * 5 interstitial, 6 reward video, 7 letter chain.
 */
public final class AdController2 {
    public Activity activity;
    public Context context;
    public final BaseAd2 ad;
    /** The view the ad renders into; cleared with the ad. */
    public View renderRootView;
    public MercuryADRenderListener renderListener;
    /** Set by the first exposure report, so an ad reports exposure once. */
    public boolean isExposureSuccess = false;
    /** Set once the countdown-end tracking URLs are sent. */
    public boolean countdownEndReported = false;
    /** Touch timestamps passed along with the click, e.g. "downTimeMs". */
    public HashMap<String, String> touchTimes;
    /** Text size, in dp, of the ad label createSourceLayout builds. */
    public int textSize = 9;
    /** Halves the ad label's padding. */
    public boolean halfScale = false;

    public AdController2(Context context, BaseAd2 ad) {
        this.context = context;
        this.ad = ad;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public final Context getContext() {
        if (activity != null) {
            return activity;
        }
        return context != null ? context : BYUtil.getCtx();
    }

    // ---- errors and records ----

    /**
     * Records the error in the load's record and tells the listener, if one is given.
     */
    public static void handleAdError(BaseAd2 ad, Object listener, ADError error) {
        try {
            AppUtils.logError("[AdController] handleAdError : " + error);
            if (ad != null) {
                setErrorInfo(ad.getShowInfo(), error);
            }
            if (listener != null) {
                notifyNoAd(error, listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the listener's onNoAD on the main thread; listeners of every format are accepted.
     */
    public static void notifyNoAd(final ADError error, final Object listener) {
        if (listener == null) {
            return;
        }
        BYThreadUtil.switchMainThread(new BYBaseCallBack() {
            @Override
            public void call() {
                try {
                    if (listener instanceof BaseAdListener) {
                        ((BaseAdListener) listener).onNoAD(error);
                    } else if (listener instanceof NativeExpressADListener) {
                        ((NativeExpressADListener) listener).onNoAD(error);
                    } else if (listener instanceof NativeADListener) {
                        ((NativeADListener) listener).onNoAD(error);
                    } else if (listener instanceof VideoPrerollADListener) {
                        ((VideoPrerollADListener) listener).onNoAD(error);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the error that stops the ad from showing in this scene, or null when it may show.
     */
    public static ADError checkShowError(BaseAd2 ad, NativeAdModel adModel, int scene) {
        if (adModel == null) {
            return new ADError(300, "广告数据为空");
        }
        if (ad != null && ad.isDestroyed) {
            return new ADError(301, "广告已销毁");
        }
        if (isInvalidScene(ad, adModel, scene)) {
            return new ADError(302, "广告类型与展示场景不符");
        }
        return null;
    }

    /**
     * True when the ad was served for another scene than the one it is loaded in.
     */
    public static boolean isInvalidScene(BaseAd2 ad, NativeAdModel adModel, int scene) {
        try {
            if (adModel != null && adModel.adType != scene) {
                AppUtils.logError("[AdController] isInvalidScene : adType = " + adModel.adType + ", scene = " + scene);
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setErrorInfo(MercuryRecordModel record, ADError error) {
        if (record == null || error == null) {
            return;
        }
        record.errCode = error.errCode;
        record.errMsg = error.errMsg;
    }

    /**
     * Records how the material was found in cache (1 pre-cache, 2 material cache, 3 downloaded,
     * 5 image cache, 13 failed).
     */
    public static void updateRecordType(AdEvent material, int type) {
        try {
            MercuryRecordModel record = ((BaseAd2) material).getShowInfo();
            if (record != null) {
                record.cacheStatus = type;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void updateRecordMaterial(BaseAd2 ad, NativeAdModel adModel) {
        try {
            MercuryRecordModel record = ad.getShowInfo();
            if (record == null || adModel == null) {
                return;
            }
            if (BYStringUtil.isNotEmpty(adModel.videoUrl)) {
                record.isMaterialVideo = 1;
                record.materialUrl = adModel.videoUrl;
            } else if (adModel.images != null && !adModel.images.isEmpty()) {
                record.isMaterialVideo = 0;
                record.materialUrl = adModel.images.get(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void updateCachedRecord(BaseAd2 ad) {
        try {
            MercuryRecordModel record = ad.getShowInfo();
            if (record != null) {
                record.hasMaterialCached = 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the server's choice of whether load records are reported; -1 means it sent none.
     */
    public static void saveRecordReportStatus(NativeAdModel adModel) {
        try {
            if (adModel != null && adModel.needRecord != -1) {
                BYSPUtil.saveString("mercury_need_record", String.valueOf(adModel.needRecord));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ---- tracking ----

    public static void reportSdkEvent(Context context, ArrayList<String> urls, String type, ReportInfo reportInfo) {
        TrackReporter.report(reportInfo, type, urls);
    }

    public static void reportLossWin(NativeAdModel adModel, double price, ReportInfo reportInfo) {
        if (adModel == null) {
            return;
        }
        AppUtils.logDev("[AdController] reportLossWin : price = " + price);
        TrackReporter.report(reportInfo, "losswintk", adModel.lossWinUrls);
    }

    /**
     * Reports a failed deeplink jump with its reason code.
     */
    public static void reportDpError(int code, NativeAdModel adModel, ReportInfo reportInfo) {
        if (adModel == null) {
            return;
        }
        AppUtils.logDev("[AdController] reportDpError : code = " + code);
        TrackReporter.report(reportInfo, "dpfailtk", adModel.dpFailedTrackUrls);
    }

    /**
     * Reports a successful deeplink jump, then runs the callback if given.
     */
    public void reportDeepLink(ReportInfo reportInfo, NativeAdModel adModel, BYBaseCallBack callBack) {
        if (adModel != null) {
            TrackReporter.report(reportInfo != null ? reportInfo : reportInfo(), "dptk", adModel.deeplinkTrackUrls);
        }
        if (callBack != null) {
            callBack.call();
        }
    }

    private ReportInfo reportInfo() {
        return ad != null ? ad.getReportInfo() : null;
    }

    /**
     * Reports the exposure once: the record gets its show time, the ad's show is marked
     * (BaseAd2.onAdShowed, unless the format has already run it), the impression URLs are sent and
     * the callback runs on the main thread.
     */
    public void reportExposure(BaseAd2 baseAd, NativeAdModel adModel, final BYBaseCallBack callBack) {
        if (isExposureSuccess) {
            return;
        }
        isExposureSuccess = true;
        try {
            if (baseAd != null && baseAd.getShowInfo() != null) {
                baseAd.getShowInfo().showTime = System.currentTimeMillis();
            }
            if (baseAd != null && !baseAd.isExposed) {
                baseAd.onAdShowed();
            }
            if (adModel != null) {
                TrackReporter.report(baseAd != null ? baseAd.getReportInfo() : reportInfo(), "imptk", adModel.impTrackUrls);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (callBack != null) {
            BYThreadUtil.switchMainThread(callBack);
        }
    }

    public void reportSplashExposure(BaseAd2 baseAd, NativeAdModel adModel, BaseAdListener adListener, MercurySplashRenderListener renderListener) {
        reportExposure(baseAd, adModel, new SplashExposureCallback(renderListener, adListener));
    }

    // ---- clicks ----

    /**
     * Tells the render listener and the ad listener of a click, on the main thread.
     */
    public static void notifyClickListener(final NativeAdModel adModel, final MercurySplashRenderListener renderListener, final BaseAdListener adListener) {
        BYThreadUtil.switchMainThread(new BYBaseCallBack() {
            @Override
            public void call() {
                try {
                    if (renderListener != null) {
                        ADClickJumpInf jumpInf = new ADClickJumpInf();
                        if (adModel != null) {
                            boolean deeplink = BYStringUtil.isNotEmpty(adModel.deeplink);
                            jumpInf.targetType = deeplink ? 2 : 1;
                            jumpInf.targetPath = deeplink ? adModel.deeplink : adModel.link;
                        }
                        renderListener.onClicked(jumpInf);
                    }
                    if (adListener != null) {
                        adListener.onADClicked();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps the touch's down and up points in params; on the up it handles the click and then runs
     * the callback.
     */
    public void processTouchEvent(HashMap<String, Integer> params, MotionEvent event, NativeAdModel adModel, View view, BYBaseCallBack clickCallBack) {
        try {
            if (event == null) {
                return;
            }
            if (params == null) {
                params = new HashMap<>();
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                params.put("downX", (int) event.getX());
                params.put("downY", (int) event.getY());
            } else if (action == MotionEvent.ACTION_UP) {
                params.put("upX", (int) event.getX());
                params.put("upY", (int) event.getY());
                handleAdClick(params, adModel, view);
                if (clickCallBack != null) {
                    clickCallBack.call();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * processTouchEvent whose click goes to the format's listener.
     */
    public void handleTouch(HashMap<String, Integer> params, MotionEvent event, final NativeAdModel adModel, View view, final BaseAdListener adListener) {
        processTouchEvent(params, event, adModel, view, new BYBaseCallBack() {
            @Override
            public void call() {
                notifyClickListener(adModel, null, adListener);
            }
        });
    }

    /**
     * Sends the click URLs, then opens the deeplink; a deeplink that fails is reported and, when
     * the ad asks for it, falls back to the landing page. Without a deeplink the landing page
     * opens.
     */
    public void handleAdClick(HashMap<String, Integer> params, NativeAdModel adModel, View view) {
        if (adModel == null) {
            return;
        }
        try {
            if (ad != null && ad.getShowInfo() != null && params != null) {
                AppUtils.logDev("[AdController] handleAdClick : " + params);
            }
            TrackReporter.report(reportInfo(), "clicktk", adModel.clickTrackUrls);
            if (BYStringUtil.isNotEmpty(adModel.deeplink)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adModel.deeplink));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    reportDeepLink(null, adModel, null);
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    reportDpError(1, adModel, reportInfo());
                    if (!adModel.dpFailedJumpH5) {
                        return;
                    }
                }
            }
            if (adModel.action == 2) {
                downloadApp(adModel);
                return;
            }
            handleAdAction(adModel);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the ad's landing page in the SDK's web page.
     */
    public void handleAdAction(NativeAdModel adModel) {
        try {
            if (adModel == null || BYStringUtil.isEmpty(adModel.link)) {
                return;
            }
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("link", adModel.link);
            intent.putExtra("title", adModel.title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ---- download ----

    public static boolean hasDownloadLink(NativeAdModel adModel) {
        return adModel != null && BYStringUtil.isNotEmpty(adModel.dpDownloadLink);
    }

    /**
     * True when the APK behind the ad's download link is already in the download folder.
     */
    public static boolean isApkDownloaded(NativeAdModel adModel) {
        try {
            if (!hasDownloadLink(adModel)) {
                return false;
            }
            String path = DownloadInfoViews.getApkPath(BYUtil.getCtx(), adModel.dpDownloadLink);
            return BYStringUtil.isNotEmpty(path) && new File(path).exists();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An app ad (action 2) downloads its package from its link; a GDT ad's link first answers the
     * package's address (GdtDownloadCallback).
     */
    public void downloadApp(NativeAdModel adModel) {
        if (adModel.isGdt == 1) {
            BYReqModel request = new BYReqModel();
            request.reqUrl = adModel.link;
            BYNetRequest.get(request, new GdtDownloadCallback(getContext(), adModel));
        } else {
            downloadApp(getContext(), adModel);
        }
    }

    public static void downloadApp(Context context, AdDownloadConfig config) {
        DownloadLauncher.startDownload(context, config);
    }

    // ---- video ----

    public static long getVideoDuration(NativeAdModel adModel, MyVideoPlayer videoPlayer) {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getDuration();
            }
            if (adModel != null) {
                return adModel.duration * 1000L;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The native ad's pattern: 2 for a video creative, 1 otherwise.
     */
    public static int mapSceneCode(NativeAdModel adModel) {
        return LayoutHelper.isClickableAd(adModel) ? 2 : 1;
    }

    // ---- views ----

    /**
     * Adds the ad label (see createSourceLayout) at the container's bottom-left; a splash puts it
     * at the bottom-right.
     */
    public void addAdResourceText(ViewGroup container, NativeAdModel adModel, boolean isSplash) {
        try {
            if (container == null) {
                return;
            }
            LinearLayout sourceLayout = createSourceLayout(adModel);
            if (sourceLayout == null) {
                return;
            }
            ViewGroup.LayoutParams lp;
            if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlp.addRule(isSplash ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
                lp = rlp;
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            container.addView(sourceLayout, lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void addExtText(Activity activity, NativeAdModel adModel, RelativeLayout parent) {
        new AdController2(activity, null).addAdResourceText(parent, adModel, false);
    }

    /**
     * The ad label: "广告", after the ad source when there is one, in textSize dp on a translucent
     * strip; halfScale halves the padding. Returns null if the views cannot be built.
     */
    public LinearLayout createSourceLayout(NativeAdModel adModel) {
        try {
            Context ctx = getContext();
            LinearLayout layout = new LinearLayout(ctx);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setBackgroundColor(0x66000000);
            int pad = dp(ctx, halfScale ? 1 : 2);
            layout.setPadding(pad, 0, pad, 0);
            TextView tv = new TextView(ctx);
            String source = adModel == null ? "" : adModel.adSource;
            tv.setText(BYStringUtil.isNotEmpty(source) ? source + " 广告" : "广告");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            tv.setTextColor(Color.WHITE);
            layout.addView(tv);
            return layout;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds a close button at the container's top-right that closes the ad.
     */
    public void addCloseButton(ViewGroup container, View.OnClickListener listener, int scene) {
        try {
            if (container == null) {
                return;
            }
            TextView close = new TextView(container.getContext());
            close.setText("×");
            close.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            close.setTextColor(Color.WHITE);
            close.setGravity(Gravity.CENTER);
            close.setBackgroundColor(0x66000000);
            close.setOnClickListener(listener);
            int size = dp(container.getContext(), 24);
            ViewGroup.LayoutParams lp;
            if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(size, size);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp = rlp;
            } else {
                lp = new ViewGroup.LayoutParams(size, size);
            }
            container.addView(close, lp);
            AppUtils.logDev("[AdController] addCloseButton : scene = " + scene);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The interstitial activity's variant: the button finishes the activity.
     */
    public void addCloseButton(ViewGroup container, NativeAdModel adModel, boolean isSplash) {
        addCloseButton(container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }, adModel == null ? 0 : adModel.adType);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
