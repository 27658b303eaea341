/*
 * Wraps the Mercury InterstitialAD in the mediation framework's custom interstitial adapter for
 * both plain loads and bidding requests. Both entry points call loadAD, which waits for
 * MercuryAdHelper.initSdk to supply a placement id. It then builds one listener and attaches it to
 * a new InterstitialAD by one of two construction routes. After that it applies optional
 * orientation, mute, popup and max-size settings from serverExtra and localExtra and starts the
 * load. The listener reports price or failure through MercuryAdHelper and forwards show, click and
 * close to the impression listener, while show, isAdReady and destory act on the shared mercuryAD
 * field.
 */
package com.solraren.sdk.tpon;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.interstitial.InterstitialAD;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.util.ADError;

import java.util.Map;

import app.ui.MercuryAdHelper;
import app.ui.RowArrangements;

@Keep
public class MercuryInterstitialAdapter extends CustomInterstitialAdapter {

    String tagExt = "--MercuryInterstitialAdapter--";
    String TAG = "[Mercury_ADN] " + tagExt;

    /**
     * Built in the initSdk callback; until then show does nothing and isAdReady returns false.
     */
    InterstitialAD mercuryAD;
    boolean hasAdSuccess = false;
    String adid;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        RowArrangements.logTrace(new StringBuilder(), TAG, "loadCustomNetworkAd");
        loadAD(context, serverExtra, localExtra, null);
    }

    @Override
    public String getNetworkPlacementId() {
        return adid;
    }

    @Override
    public String getNetworkName() {
        return "Custom Mercury";
    }

    @Override
    public String getNetworkSDKVersion() {
        return MercuryAD.getVersion();
    }

    @Override
    public void destory() {
        // Only an ad that was actually created is destroyed, so calling this before the init
        // callback does nothing.
        if (mercuryAD != null) {
            mercuryAD.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        if (mercuryAD == null) {
            return false;
        } else {
            return mercuryAD.isValid();
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void show(Activity activity) {
        // Nothing happens if the ad was never created, and any throwable from the SDK's show is
        // printed rather than passed back to the caller.
        try {
            if (mercuryAD != null) {
                mercuryAD.show(activity);
                BYLog.d(TAG + "show ");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    /*for bidding */

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener listener) {
        RowArrangements.logTrace(new StringBuilder(), TAG, "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, listener);
        // Returns true immediately; the bid result comes later through the listener handed to
        // loadAD.
        return true;
    }


    private void loadAD(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        // All ad setup happens inside this callback, once initSdk supplies the placement id.
        MercuryAdHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String placementId) {
                try {
                    adid = placementId;
                    // The same listener instance serves both construction routes below, so the
                    // events behave the same whichever route mry_itr_new_api picks.
                    InterstitialADListener interstitialADListener = new InterstitialADListener() {

                        @Override
                        public void onADClicked() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADClicked");
                            if (mImpressListener != null) {
                                mImpressListener.onInterstitialAdClicked();
                            }
                        }

                        @Override
                        public void onADClosed() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADClosed");
                            if (mImpressListener != null) {
                                mImpressListener.onInterstitialAdClose();
                            }
                        }

                        @Override
                        public void onADExposure() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADExposure");
                            // The framework learns of the show from this exposure event, not from
                            // the show call; each forward checks that mImpressListener is set.
                            if (mImpressListener != null) {
                                mImpressListener.onInterstitialAdShow();
                            }
                        }

                        @Override
                        public void onADLeftApplication() {
                            // Left-application and opened events are only traced, not forwarded.
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADLeftApplication");
                        }

                        @Override
                        public void onADOpened() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADOpened");
                        }

                        @Override
                        public void onADReceive() {//--called when ad load success
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADReceive");
                            hasAdSuccess = true;
                            // The price is read once the ad is received and passed with both
                            // listeners to notifyLoadSuccess, so one call covers plain and bidding
                            // loads.
                            double ecpm = mercuryAD.getEcpm();
                            BYLog.dev(TAG + " price = " + ecpm);

                            MercuryAdHelper.notifyLoadSuccess(mercuryAD, ecpm, mLoadListener, biddingListener, tagExt, null);

                        }

                        @Override
                        public void onNoAD(ADError error) {
                            BYLog.e(TAG + "onNoAD ，adError =" + error);
                            // Failure uses the same listener pair and carries the SDK's ADError.
                            MercuryAdHelper.notifyLoadFailed(error, mLoadListener, biddingListener);
                        }
                    };

                    // Only the exact value "0" selects the constructor that takes the listener; a
                    // missing key or any other value, such as "1", builds the ad first and then
                    // attaches the listener with setAdListener.
                    String isNewApiStr = MercuryAdHelper.getConfigString("mry_itr_new_api", serverExtra, localExtra);
                    if (!BYStringUtil.isEmpty(isNewApiStr) && BYStringUtil.isEqual("0", isNewApiStr)) {
                        mercuryAD = new InterstitialAD(context, adid, interstitialADListener);
                    } else {
                        mercuryAD = new InterstitialAD(context, adid);
                        // 设置监听
                        mercuryAD.setAdListener(interstitialADListener);
                    }


                    try {
                        // The orientation is passed on as a parsed integer; a non-numeric value
                        // throws here, is printed, and leaves the SDK's orientation unchanged.
                        String orientationStr = MercuryAdHelper.getConfigString("mry_itr_orientation", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(orientationStr)) {
                            int orientation = Integer.parseInt(orientationStr);
                            mercuryAD.setOrientation(orientation);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    // Only "1" mutes; any other non-empty value, such as "0", unmutes explicitly,
                    // and an empty value leaves the SDK setting alone.
                    String muteVideo = MercuryAdHelper.getConfigString("mry_itr_v_mute", serverExtra, localExtra);
                    if (!BYStringUtil.isEmpty(muteVideo)) {
                        mercuryAD.setVideoMute(BYStringUtil.isEqual("1", muteVideo));
                    }


                    // Same rule as mute: "1" turns popup display on, another non-empty value turns
                    // it off, and an empty value changes nothing.
                    String popShowStr = MercuryAdHelper.getConfigString("mry_itr_pop_show", serverExtra, localExtra);
                    if (!BYStringUtil.isEmpty(popShowStr)) {
                        mercuryAD.isPopupWindow(BYStringUtil.isEqual("1", popShowStr));
                    }

                    //--setMaxSize, configured in dp
                    try {
                        // Both dp values must be present and numeric, since a missing key makes
                        // Integer.parseInt throw and the whole block is skipped. The values are
                        // converted to pixels and applied only when both results are positive.
                        String maxW = MercuryAdHelper.getConfigString("mry_itr_max_dpw", serverExtra, localExtra);
                        String maxH = MercuryAdHelper.getConfigString("mry_itr_max_dph", serverExtra, localExtra);
                        int maxW_px = BYDisplay.dp2px(Integer.parseInt(maxW));
                        int maxH_px = BYDisplay.dp2px(Integer.parseInt(maxH));
                        if (maxH_px > 0 && maxW_px > 0) {
                            mercuryAD.setMaxSize(maxW_px, maxH_px);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }


                    // 拉取广告， 广告的价格返回将在InterstitialADListener对象的onADReceive回调方法中
                    mercuryAD.loadAD();
                    BYLog.d(TAG + "loadAD");

                } catch (Throwable t) {
                    t.printStackTrace();
                    // A throwable anywhere in setup or the load call becomes ADError 316 with the
                    // exception message and is reported like onNoAD. Setting failures caught in
                    // their own try blocks never reach here.
                    MercuryAdHelper.notifyLoadFailed(new ADError(316, "errMsg = " + t.getMessage()), mLoadListener, biddingListener);
                }
            }
        });
    }
}
