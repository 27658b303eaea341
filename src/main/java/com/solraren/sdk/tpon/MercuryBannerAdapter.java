/*
 * Wraps the Mercury BannerAD in the mediation framework's custom banner adapter so it can serve
 * both plain loads and bidding requests. Both entry points go into loadAD, which waits for
 * MercuryAdHelper.initSdk to hand back a placement id. It then builds the BannerAD, applies
 * optional refresh and size settings read from serverExtra and localExtra, and starts the load.
 * The ad's listener reports price or failure through MercuryAdHelper, and forwards impression,
 * click and close events to the framework's impression listener. The mercuryAD field is shared
 * state: getBannerView, isAdReady and destory all read it, and destory clears it.
 */
package com.solraren.sdk.tpon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.banner.BannerAD;
import com.melsaro.sdk.core.banner.BannerADListener;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.util.ADError;

import java.util.Map;

import app.ui.MercuryAdHelper;
import app.ui.RowArrangements;

public class MercuryBannerAdapter extends CustomBannerAdapter {

    String tagExt = "--MercuryBannerAdapter--";
    String TAG = "[Mercury_ADN] " + tagExt;

    /**
     * Created inside the initSdk callback, so it stays null until that callback runs; destory sets
     * it back to null.
     */
    BannerAD mercuryAD;
    boolean hasAdSuccess = false;

    /**
     * Placement id handed back by initSdk and reported by getNetworkPlacementId; it is null until
     * then.
     */
    String adid;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        RowArrangements.logTrace(new StringBuilder(), TAG, "loadCustomNetworkAd");
        // Passing null as the bidding listener marks this as a plain load; startBiddingRequest
        // shares the same loadAD path.
        loadAD(context, serverExtra, localExtra, null);
    }

    @Override
    public View getBannerView() {

        RowArrangements.logTrace(new StringBuilder(), TAG, "getBannerView");
        // 在这里返回广告布局View.
        if (mercuryAD != null) {
            // The BannerAD object is itself the view handed to the framework for display; null is
            // returned before loading or after destory.
            return mercuryAD;
        } else {
            return null;
        }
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
        RowArrangements.logTrace(new StringBuilder(), TAG, "destory");
        if (mercuryAD != null) {
            mercuryAD.destroy();
            mercuryAD = null;
        }
    }

    @Override
    public boolean isAdReady() {
        // Returns false before the init callback has built the ad and after destory; otherwise the
        // SDK object's isValid decides.
        if (mercuryAD == null) {
            return false;
        } else {
            return mercuryAD.isValid();
        }
    }


    /*for bidding */

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener listener) {
        RowArrangements.logTrace(new StringBuilder(), TAG, "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, listener);
        // Returns true at once; the bid outcome arrives later through the listener that is passed
        // down to the ad callbacks in loadAD.
        return true;
    }


    private void loadAD(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        // Everything below runs only when initSdk invokes this callback with a placement id, so
        // the ad is never built before that id exists.
        MercuryAdHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String placementId) {
                try {
                    adid = placementId;
                    mercuryAD = new BannerAD(context, adid, new BannerADListener() {
                        @Override
                        public void onADReceived() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADReceived");
                            hasAdSuccess = true;
                            // The price is read only after the ad arrives and goes to
                            // notifyLoadSuccess along with both listeners, so one call covers
                            // plain and bidding loads.
                            double ecpm = mercuryAD.getEcpm();
                            BYLog.dev(TAG + " price = " + ecpm);
                            MercuryAdHelper.notifyLoadSuccess(mercuryAD, ecpm, mLoadListener, biddingListener, tagExt, null);
                        }

                        @Override
                        public void onNoAD(ADError adError) {
                            BYLog.e(TAG + "onNoAD ，adError =" + adError);
                            // Failure goes to the same pair of listeners as success and carries
                            // the SDK's own ADError.
                            MercuryAdHelper.notifyLoadFailed(adError, mLoadListener, biddingListener);
                        }

                        @Override
                        public void onADExposure() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADExposure");
                            // mImpressionEventListener may be unset, so each forwarded event is
                            // null-checked; onADLeftApplication forwards nothing.
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdShow();
                            }
                        }

                        @Override
                        public void onADLeftApplication() {
                        }

                        @Override
                        public void onADClosed() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADClosed");
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdClose();
                            }
                        }

                        @Override
                        public void onADClicked() {
                            RowArrangements.logTrace(new StringBuilder(), TAG, "onADClicked");
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdClicked();
                            }
                        }
                    });

                    try {
                        BYLog.dev(TAG + " serverExtra = " + serverExtra + " , localExtra = " + localExtra); //for dev

                        // Optional refresh interval in seconds: "30" calls setRefresh(30), "0" or
                        // "-5" is skipped, and "abc" throws inside this try, is printed, and the
                        // load still goes ahead without a refresh.
                        String refreshSecStr = MercuryAdHelper.getConfigString("mry_banner_refresh_sec", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(refreshSecStr)) {
                            int refreshSec = Integer.parseInt(refreshSecStr);
                            if (refreshSec > 0) {
                                mercuryAD.setRefresh(refreshSec);
                            }
                        }
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }


                    // Defaults are the Android layout constants MATCH_PARENT (full width) and
                    // WRAP_CONTENT (height fits the ad). A value that fails to parse keeps its
                    // default, and parsed values are taken as dp.
                    int w_dp = ViewGroup.LayoutParams.MATCH_PARENT;
                    try {
                        String w_dp_str = MercuryAdHelper.getConfigString("mry_banner_w_dp", serverExtra, localExtra);
                        if (BYStringUtil.isNotEmpty(w_dp_str)) {
                            w_dp = Integer.parseInt(w_dp_str);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    // Example: mry_banner_w_dp "320" with no height key gives ADSize(320,
                    // WRAP_CONTENT), because width and height are read and fall back
                    // independently.
                    int h_dp = ViewGroup.LayoutParams.WRAP_CONTENT;
                    try {
                        String h_dp_str = MercuryAdHelper.getConfigString("mry_banner_h_dp", serverExtra, localExtra);
                        if (BYStringUtil.isNotEmpty(h_dp_str)) {
                            h_dp = Integer.parseInt(h_dp_str);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    /*
                     * 设置广告尺寸
                     *
                     * 1. 可设置宽和高，宽和高要求必须是dp；
                     * 2. 宽和高可取值MATCH_PARENT、WRAP_CONTENT或者具体的值；
                     * 3.如果设置为固定值，请确定是dp；
                     */
                    mercuryAD.setAdSize(new ADSize(w_dp, h_dp));


                    // The load starts only after refresh and size are applied, and its outcome
                    // arrives through onADReceived or onNoAD.
                    mercuryAD.loadAD();
                    BYLog.d(TAG + "loadAD");
                } catch (Throwable t) {
                    t.printStackTrace();
                    // Any throwable from construction, configuration or the load call becomes an
                    // ADError with code 316 and the exception message, reported through the same
                    // failure path as onNoAD.
                    MercuryAdHelper.notifyLoadFailed(new ADError(316, "errMsg = " + t.getMessage()), mLoadListener, biddingListener);
                }
            }
        });
    }

}
