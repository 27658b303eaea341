/*
 * Wires one native express ad from the imported ad SDK into the CustomNativeAdapter contract. A
 * normal load and a bidding request both go through loadAD, which waits for
 * MercuryAdHelper.initSdk to hand back an ad id. It then builds a NativeExpressAD sized from
 * config keys, applies the optional video, blank, padding, radius and count settings, and only
 * then requests ads. When the listener gets the results, it wraps the first ad view in
 * expressItem, reports its eCPM through MercuryAdHelper.notifyLoadSuccess and renders it. Later
 * click, close and exposure events are forwarded through that same shared expressItem.
 */
package com.solraren.sdk.tpon;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.nativ.NativeExpressAD;
import com.melsaro.sdk.core.nativ.NativeExpressADListener;
import com.melsaro.sdk.core.nativ.NativeExpressADView;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.MercuryTool;

import java.util.List;
import java.util.Map;

import app.ui.MercuryAdHelper;
import app.ui.RowArrangements;

/**
 * All fields below except the tags are filled in asynchronously from the initSdk callback or the
 * SDK listener, so each may still be null or false when the host calls a method.
 */
public class MercuryNativeAdapter extends CustomNativeAdapter {

    String tagExt = "--MercuryNativeExpressAdapter--";
    String TAG = "[Mercury_ADN] " + tagExt;
    /**
     * Holds the id delivered by initSdk, and getNetworkPlacementId returns null until that
     * callback has run.
     */
    String adid;
    /**
     * Created only in onADLoaded from the first returned view, so the event callbacks check it for
     * null before forwarding.
     */
    MercuryNativeExpressItem expressItem;
    NativeExpressAD mercuryAD;
    boolean hasAdSuccess = false;

    @Override
    public void destory() {
        // mercuryAD exists only once the init callback has reached construction, so destroy is a
        // no-op for a load that never got that far.
        if (mercuryAD != null) {
            mercuryAD.destroy();
        }
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        RowArrangements.appendLog(new StringBuilder(), TAG, "loadCustomNetworkAd");
        // Passing a null bidding listener means the helper methods and the empty-list branch
        // notify only mLoadListener.
        loadAD(context, serverExtra, localExtra, null);
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener atBiddingListener) {
        RowArrangements.appendLog(new StringBuilder(), TAG, "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, atBiddingListener);
        // Returns as soon as the request is started; the bidding outcome arrives later through
        // atBiddingListener from the SDK callbacks.
        return true;
    }

    private void loadAD(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener atBiddingListener) {

        // mLoadListener is handed to initSdk as well, and all ad setup happens inside invoke,
        // after the ad id is known.
        MercuryAdHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String adid) {
                // An exception that stops the setup is reported to both listeners as a load
                // failure.
                try {
                    MercuryNativeAdapter.this.adid = adid;
                    // These defaults stay when a size key is empty or does not parse. Height and
                    // width share one try, so a bad height also leaves width at MATCH_PARENT even
                    // if the width key is valid.
                    int h = ViewGroup.LayoutParams.WRAP_CONTENT;
                    int w = ViewGroup.LayoutParams.MATCH_PARENT;
                    try {
                        String height = MercuryAdHelper.getConfigString("mry_native_h_dp", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(height)) {
                            // The parsed number goes into ADSize unchanged, e.g. "250" gives 250;
                            // unlike the corner radius below, no dp2px conversion is applied.
                            h = Integer.parseInt(height);
                        }
                        String width = MercuryAdHelper.getConfigString("mry_native_w_dp", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(width)) {
                            w = Integer.parseInt(width);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    ADSize size = new ADSize(w, h);

                    // Only the listener is fixed at construction; the video and layout options
                    // that follow must be set on mercuryAD before loadAD is called at the end.
                    mercuryAD = new NativeExpressAD(context, MercuryNativeAdapter.this.adid, size, new NativeExpressADListener() {
                        @Override
                        public void onADClicked(NativeExpressADView adView) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADClicked");
                            if (expressItem != null) {
                                expressItem.notifyAdClicked();
                            }
                        }

                        @Override
                        public void onADClosed(NativeExpressADView adView) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADClosed");
                            if (expressItem != null) {
                                // A close from the SDK is reported to the host as a dislike click
                                // on the item.
                                expressItem.notifyAdDislikeClick();
                            }
                        }

                        @Override
                        public void onADExposure(NativeExpressADView adView) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADExposure");
                            if (expressItem != null) {
                                expressItem.notifyAdImpression();
                            }
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView adView) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADLeftApplication");
                        }

                        @Override
                        public void onADLoaded(List<NativeExpressADView> adList) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADLoaded");
                            // An empty list or a null first entry is reported as error 9003 to the
                            // load listener and as a failed bid to the bidding listener, and
                            // returns without setting expressItem or hasAdSuccess.
                            if (adList == null || adList.size() == 0 || adList.get(0) == null) {
                                RowArrangements.appendLog(new StringBuilder(), TAG, "onADLoaded err:广告返回内容为空");
                                if (mLoadListener != null) {
                                    mLoadListener.onAdLoadError("9003", "广告返回内容为空");
                                }
                                if (atBiddingListener != null) {
                                    atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("广告返回内容为空"), null);
                                }
                                return;
                            }
                            hasAdSuccess = true;
                            // Only the first view is used, even when more than one ad was
                            // requested through mry_native_count.
                            NativeExpressADView targetAd = adList.get(0);
                            expressItem = new MercuryNativeExpressItem(targetAd);
                            double price = targetAd.getEcpm();
                            BYLog.dev(TAG + " price = " + price);
                            // Success is reported before render is called, so the render callbacks
                            // below always follow the load notification.
                            MercuryAdHelper.notifyLoadSuccess(mercuryAD, price, mLoadListener, atBiddingListener, tagExt, expressItem);
                            targetAd.render();
                        }

                        @Override
                        public void onNoAD(ADError error) {
                            BYLog.e(TAG + "onNoAD ，adError =" + error);
                            MercuryAdHelper.notifyLoadFailed(error, mLoadListener, atBiddingListener);
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView adView) {
                            // A render failure is only logged; no listener is told and the earlier
                            // load success stands.
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView adView) {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onRenderSuccess");

                        }
                    });
                    try {
                        // Starts from the SDK default builder, so a key that is absent or empty
                        // keeps its default. For mute, "1" gives muted autoplay and any other
                        // non-empty value such as "0" gives unmuted. A non-numeric autoplay value
                        // throws, and because setVideoOption is inside the same try it is skipped,
                        // so the mute choice is dropped as well.
                        VideoOption.Builder builder = MercuryTool.getDefaultVideoBuilder();
                        String mute = MercuryAdHelper.getConfigString("mry_native_v_mute", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(mute)) {
                            builder.setAutoPlayMuted(BYStringUtil.isEqual("1", mute));
                        }
                        String autoPlay = MercuryAdHelper.getConfigString("mry_native_v_autoplay", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(autoPlay)) {
                            builder.setAutoPlayPolicy(Integer.parseInt(autoPlay));
                        }
                        mercuryAD.setVideoOption(builder.build());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        String dp = MercuryAdHelper.getConfigString("mry_native_blank_dp", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(dp)) {
                            int widthBlankDP = Integer.parseInt(dp);
                            // Zero or negative values are ignored, so "0" leaves the SDK's own
                            // blank width in place.
                            if (widthBlankDP > 0) {
                                mercuryAD.setWidthBlankDP(widthBlankDP);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        String dp = MercuryAdHelper.getConfigString("mry_native_padding_dp", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(dp)) {
                            int paddingDp = Integer.parseInt(dp);
                            if (paddingDp > 0) {
                                // As with the blank width, only a positive value is passed on,
                                // e.g. "12" gives setMaterialMarginDP(12).
                                mercuryAD.setMaterialMarginDP(paddingDp);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        String dp = MercuryAdHelper.getConfigString("mry_native_material_radius_dp", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(dp)) {
                            int radiusDp = Integer.parseInt(dp);
                            if (radiusDp > 0) {
                                // The radius is converted to pixels first, e.g. "8" becomes
                                // dp2px(8).
                                mercuryAD.setMaterialConorRadius(BYDisplay.dp2px(radiusDp));
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    int loadCount = 1;
                    try {
                        String count = MercuryAdHelper.getConfigString("mry_native_count", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(count)) {
                            // The parsed count is passed on without a range check, e.g. "3" gives
                            // loadAD(3), and a bad value leaves the default of 1.
                            loadCount = Integer.parseInt(count);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    mercuryAD.loadAD(loadCount);

                    BYLog.d(TAG + "loadAD");
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Setup errors are reported with code 316, and the exception message is
                    // prefixed with "errMsg = ".
                    MercuryAdHelper.notifyLoadFailed(new ADError(316, "errMsg = " + e.getMessage()), mLoadListener, atBiddingListener);
                }
            }
        });
    }

    @Override
    public String getNetworkName() {
        return "Custom Mercury";
    }


    @Override
    public String getNetworkPlacementId() {
        // Null until the init callback has stored the ad id.
        return adid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MercuryAD.getVersion();
    }

}
