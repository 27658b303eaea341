/*
 * Wires one rewarded video ad from the imported ad SDK into the CustomRewardVideoAdapter contract.
 * A normal load and a bidding request both go through loadAD, which waits for
 * MercuryAdHelper.initSdk to supply an ad id. It then builds a RewardVideoAD, applies the optional
 * volume, orientation and reward options, and starts the load. The SDK listener reports load
 * results through MercuryAdHelper and maps playback events onto mImpressionListener. isAdReady and
 * show depend on the shared mercuryAD field that this callback fills in.
 */
package com.solraren.sdk.tpon;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.rewardvideo.MercuryRewardOptions;
import com.melsaro.sdk.core.rewardvideo.RewardVideoAD;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;
import com.melsaro.sdk.util.ADError;

import java.util.Map;

import app.ui.MercuryAdHelper;
import app.ui.RowArrangements;

/**
 * Fields are filled in from the initSdk callback, so until it runs adid and mercuryAD are null.
 */
public class MercuryRewardAdapter extends CustomRewardVideoAdapter {

    String tagExt = "--MercuryRewardAdapter--";
    String TAG = "[Mercury_ADN] " + tagExt;
    String adid;
    RewardVideoAD mercuryAD;
    boolean hasAdSuccess = false;

    @Override
    public void destory() {
        if (mercuryAD != null) {
            mercuryAD.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        // Reports not ready before the ad object exists; after that readiness is whatever the
        // SDK's isValid returns.
        if (mercuryAD == null) {
            return false;
        }
        return mercuryAD.isValid();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        RowArrangements.appendLog(new StringBuilder(), TAG, "loadCustomNetworkAd");
        // A null bidding listener means the helper methods notify only mLoadListener.
        loadAD(context, serverExtra, localExtra, null);
    }

    /**
     * Does nothing if no ad object exists yet. Exceptions from showAD are printed and reported to
     * the impression listener as a play failure.
     */
    @Override
    public void show(Activity activity) {
        try {
            if (mercuryAD != null) {
                mercuryAD.showAD(activity);
                BYLog.d(TAG + "show ");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed("", e.getMessage());
            }
        }
    }


    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener atBiddingListener) {
        RowArrangements.appendLog(new StringBuilder(), TAG, "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, atBiddingListener);
        // Returns as soon as the request is started; the bidding result arrives later through the
        // SDK listener.
        return true;
    }


    /**
     * Setup waits for initSdk to supply the ad id. An exception that stops the setup is reported
     * to both listeners as a load failure.
     */
    private void loadAD(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener atBiddingListener) {

        MercuryAdHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String adid) {
                try {
                    MercuryRewardAdapter.this.adid = adid;
                    // The listener maps SDK events onto the impression listener: exposure becomes
                    // play start, completion becomes play end, and onReward passes straight
                    // through.
                    mercuryAD = new RewardVideoAD(context, MercuryRewardAdapter.this.adid, new RewardVideoADListener() {
                        @Override
                        public void onADClicked() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADClicked");
                            if (mImpressionListener != null) {
                                mImpressionListener.onRewardedVideoAdPlayClicked();
                            }
                        }

                        @Override
                        public void onADClose() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADClose");
                            if (mImpressionListener != null) {
                                mImpressionListener.onRewardedVideoAdClosed();
                            }
                        }

                        @Override
                        public void onADExposure() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADExposure");
                            if (mImpressionListener != null) {
                                mImpressionListener.onRewardedVideoAdPlayStart();
                            }
                        }

                        @Override
                        public void onADLoad() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADLoad");
                            hasAdSuccess = true;
                            // The price is read from the shared mercuryAD field, and null is
                            // passed as the item because a rewarded ad has no native item to hand
                            // over.
                            double price = mercuryAD.getEcpm();
                            BYLog.dev(TAG + " price = " + price);
                            MercuryAdHelper.notifyLoadSuccess(mercuryAD, price, mLoadListener, atBiddingListener, tagExt, null);
                        }

                        @Override
                        public void onADShow() {
                            // Only logged; the host's play-start event comes from onADExposure
                            // instead.
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onADShow");
                        }

                        @Override
                        public void onNoAD(ADError error) {
                            BYLog.e(TAG + "onNoAD ，adError =" + error);
                            MercuryAdHelper.notifyLoadFailed(error, mLoadListener, atBiddingListener);
                        }

                        @Override
                        public void onReward() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onReward");
                            if (mImpressionListener != null) {
                                mImpressionListener.onReward();
                            }
                        }

                        @Override
                        public void onVideoCached() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onVideoCached");
                        }

                        @Override
                        public void onVideoComplete() {
                            RowArrangements.appendLog(new StringBuilder(), TAG, "onVideoComplete");
                            if (mImpressionListener != null) {
                                mImpressionListener.onRewardedVideoAdPlayEnd();
                            }
                        }
                    });
                    // "1" disables the default volume and any other non-empty value enables it,
                    // while empty leaves the SDK default. This step sits outside an inner try, so
                    // an exception here goes to the outer catch and fails the whole load.
                    String mute = MercuryAdHelper.getConfigString("mry_reward_v_mute", serverExtra, localExtra);
                    if (!BYStringUtil.isEmpty(mute)) {
                        mercuryAD.setDefaultVolumeEnable(!BYStringUtil.isEqual("1", mute));
                    }
                    try {
                        String orientation = MercuryAdHelper.getConfigString("mry_reward_orientation", serverExtra, localExtra);
                        if (!BYStringUtil.isEmpty(orientation)) {
                            // The parsed number is passed through unchanged; a non-numeric value
                            // is caught and the SDK default orientation stays.
                            mercuryAD.setOrientation(Integer.parseInt(orientation));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        String userId = MercuryAdHelper.getConfigString("mry_reward_option_user_id", serverExtra, localExtra);
                        String rewardName = MercuryAdHelper.getConfigString("mry_reward_option_reward_name", serverExtra, localExtra);
                        String rewardAccount = MercuryAdHelper.getConfigString("mry_reward_option_reward_account", serverExtra, localExtra);
                        String extCustomInf = MercuryAdHelper.getConfigString("mry_reward_option_ext_custom", serverExtra, localExtra);
                        MercuryRewardOptions.Builder builder = new MercuryRewardOptions.Builder();
                        // The options are applied only if at least one field was accepted. For
                        // example, if only the reward amount is set and it reads "abc", parsing
                        // fails, hasOption stays false and setRewardOptions is skipped.
                        boolean hasOption = false;
                        if (BYStringUtil.isNotEmpty(userId)) {
                            hasOption = true;
                            builder.setUserID(userId);
                        }
                        if (BYStringUtil.isNotEmpty(rewardName)) {
                            hasOption = true;
                            builder.setRewardName(rewardName);
                        }
                        if (BYStringUtil.isNotEmpty(rewardAccount)) {
                            try {
                                builder.setRewardAmount(Integer.parseInt(rewardAccount));
                                // Set after the parse so that a failed number does not count as an
                                // option.
                                hasOption = true;
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        if (BYStringUtil.isNotEmpty(extCustomInf)) {
                            builder.setExtCustomInf(extCustomInf);
                            hasOption = true;
                        }
                        if (hasOption) {
                            mercuryAD.setRewardOptions(builder.build());
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // The load starts only after all the options above have been applied to
                    // mercuryAD.
                    mercuryAD.loadAD();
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
