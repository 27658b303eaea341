/*
 * Adapts a splash ad from the SplashAD SDK to the mediation framework's custom splash adapter. A
 * plain load and a bidding request both go through loadAD, which initializes the SDK through
 * MercuryAdHelper, builds the SplashAD, applies optional settings and fetches the ad without
 * showing it. Load results go back through mLoadListener or the bidding listener by way of
 * MercuryAdHelper. show later attaches a render listener that turns render, click, countdown and
 * skip events into mImpressionListener calls, then displays the ad. The SplashAD and placement id
 * are shared state set in the init callback, so show, isAdReady, destory and getNetworkPlacementId
 * see null until a load has reached that callback.
 */
package com.solraren.sdk.tpon;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.api.ATSplashSkipInfo;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.model.ADClickJumpInf;
import com.melsaro.sdk.core.splash.MercurySplashData;
import com.melsaro.sdk.core.splash.MercurySplashRenderListener;
import com.melsaro.sdk.core.splash.MercurySplashRequestListener;
import com.melsaro.sdk.core.splash.SplashAD;
import com.melsaro.sdk.util.ADError;

import java.util.Map;

import app.ui.AppProjUtil;
import app.ui.MercuryAdHelper;
import app.ui.StringJoinUtil;

@Keep
public class MercurySplashAdapter extends CustomSplashAdapter {

    /**
     * Passed to notifyLoadSuccess as well as forming part of TAG.
     */
    String tagExt = "--MercurySplashAdapter--";
    String TAG = "[Mercury_ADN] " + tagExt;

    /**
     * Stays null until the SDK init callback runs, and is replaced on every later load.
     */
    SplashAD mercuryAD;
    String adid;
    boolean hasAdSuccess = false;

    @Override
    public void destory() {
        AppProjUtil.debugMessage(new StringBuilder(), TAG, "destroy");
        // Guards against destroy arriving before the init callback has created the ad.
        if (mercuryAD != null) {
            mercuryAD.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        // A null ad means no load has reached the init callback yet, so nothing can be ready.
        if (mercuryAD == null) {
            return false;
        } else {
            return mercuryAD.isValid();
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        AppProjUtil.debugMessage(new StringBuilder(), TAG, "loadCustomNetworkAd");
        // Passes null for the bidding listener, so only mLoadListener is given for reporting the
        // result.
        loadAD(context, serverExtra, localExtra, null);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        try {
            if (mercuryAD != null) {
                // Kept as its own try so that a failure setting up the skip view does not stop the
                // ad from showing.
                try {
                    ATSplashSkipInfo skipInfo = getSplashSkipInfo();
                    // setCustomSkipView takes a TextView, so a skip view of any other type is not
                    // handed over.
                    if (skipInfo != null && skipInfo.getSkipView() instanceof TextView) {
                        BYLog.d(TAG + "use CustomSkipView");
                        mercuryAD.setCustomSkipView((TextView) skipInfo.getSkipView());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                MercurySplashData splashData = mercuryAD.getMercurySplashData();
                // The render listener is set before showAd so that events from this show reach
                // mImpressionListener.
                splashData.setRenderListener(new MercurySplashRenderListener() {
                    @Override
                    public void onRenderSuccess() {
                        AppProjUtil.debugMessage(new StringBuilder(), TAG, "onRenderSuccess");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(ADError adError) {
                        BYLog.d(TAG + "onRenderFail,adError = " + adError);
                        String code = "";
                        String msg = "";

                        // A null error leaves code empty and sets msg to "onAdFailed"; otherwise
                        // both come from the SDK error.
                        if (adError != null) {
                            msg = adError.errMsg;
                            code = adError.errCode;
                        }else{
                            msg = "onAdFailed";
                        }
                        if (mImpressionListener != null) {
                            // A show failure is followed by a dismiss, so the framework gets a
                            // close event either way.
                            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", code, msg));
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }

                    @Override
                    public void onClicked(ADClickJumpInf adClickJumpInf) {
                        AppProjUtil.debugMessage(new StringBuilder(), TAG, "onClicked");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdClicked();
                        }
                    }

                    @Override
                    public void onCountDown() {
                        AppProjUtil.debugMessage(new StringBuilder(), TAG, "onCountDown");
                        // The end of the countdown is reported as a dismiss, the same as a skip.
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }

                    @Override
                    public void onSkip() {
                        AppProjUtil.debugMessage(new StringBuilder(), TAG, "onSkip");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }
                });
                mercuryAD.showAd(activity, container);
                BYLog.d(TAG + "show ");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any throwable during show is reported with framework code "4006", inner code "316"
            // and the exception message, then a dismiss.
            if (mImpressionListener != null) {
                String msg = StringJoinUtil.join("errMsg = ", e.getMessage());
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "316", msg));
                mImpressionListener.onSplashAdDismiss();
            }
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AppProjUtil.debugMessage(new StringBuilder(), TAG, "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, biddingListener);
        // Returns true at once; the bid result arrives later through biddingListener when the
        // fetch succeeds or fails.
        return true;
    }

    private void loadAD(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        // The ad is only built inside this callback, which receives the placement id to use.
        MercuryAdHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String placementId) {
                try {
                    adid = placementId;
                    mercuryAD = new SplashAD(context, adid);
                    // The request listener must be registered before fetchAdOnly below so the
                    // fetch result is not missed.
                    mercuryAD.setRequestListener(new MercurySplashRequestListener() {
                        @Override
                        public void onAdSuccess(MercurySplashData splashData) {
                            AppProjUtil.debugMessage(new StringBuilder(), TAG, "onAdSuccess");
                            hasAdSuccess = true;
                            // The eCPM read from the ad is the price passed on with the success
                            // notice.
                            double price = mercuryAD.getEcpm();
                            BYLog.dev(TAG + " price = " + price);
                            MercuryAdHelper.notifyLoadSuccess(mercuryAD, price, mLoadListener, biddingListener, tagExt, null);
                        }

                        @Override
                        public void onAdFailed(ADError adError) {
                            BYLog.e(TAG + "onAdFailed ，" + adError);
                            MercuryAdHelper.notifyLoadFailed(adError, mLoadListener, biddingListener);

                        }

                        @Override
                        public void onMaterialCached() {
                            AppProjUtil.debugMessage(new StringBuilder(), TAG, "onMaterialCached");
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Creation failure is reported with code 316, and the return skips the
                    // settings and the fetch.
                    MercuryAdHelper.notifyLoadFailed(new ADError(316, StringJoinUtil.join("errMsg = ", e.getMessage())), mLoadListener, biddingListener);
                    return;
                }
                // -1 means no timeout override; only a positive value is applied before the fetch.
                int timeout = -1;

                // Optional settings; a failure here still lets the ad be fetched
                try {
                    String notchShow = MercuryAdHelper.getConfigString("mry_spl_notch_show",serverExtra,localExtra);

                    if (!BYStringUtil.isEmpty(notchShow)) {
                        // Only the exact value "1" turns notch display on; "0" or "true" both turn
                        // it off.
                        mercuryAD.showInNotch(BYStringUtil.isEqual("1", notchShow));
                    }

                    String forceCloseStr = MercuryAdHelper.getConfigString("mry_spl_force_close",serverExtra,localExtra);

                    // Force-close defaults to true when the key is missing or empty; "0" sets it
                    // to false.
                    boolean forceClose = true;
                    if(!BYStringUtil.isEmpty(forceCloseStr)){
                        forceClose = BYStringUtil.isEqual("1", forceCloseStr);
                    }
                    BYLog.dev(TAG+"  forceClose = "+forceClose);
                    mercuryAD.setForceClose(forceClose);

                    String timeoutStr = MercuryAdHelper.getConfigString("mry_time_out_ms",serverExtra,localExtra);

                    if (!BYStringUtil.isEmpty(timeoutStr)) {
                        // A non-numeric value such as "abc" throws here; the catch below keeps
                        // timeout at -1, while the notch and force-close settings already applied
                        // stay in place.
                        timeout = Integer.parseInt(timeoutStr);
                    }
                }catch (Throwable throwable){
                    throwable.printStackTrace();
                }

                try {
                    if (timeout > 0) {
                        mercuryAD.setRequestTimeout(timeout);
                    }
                    // Fetches the ad without displaying it; display waits for show.
                    mercuryAD.fetchAdOnly();
                    BYLog.d(TAG + "fetchAdOnly ");
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A fetch failure is reported the same way as a creation failure, with code
                    // 316.
                    MercuryAdHelper.notifyLoadFailed(new ADError(316, StringJoinUtil.join("errMsg = ", e.getMessage())), mLoadListener, biddingListener);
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
        // Null until the init callback has supplied the placement id.
        return adid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MercuryAD.getVersion();
    }

}
