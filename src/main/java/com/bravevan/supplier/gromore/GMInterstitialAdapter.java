/*
 * Loads and shows a GroMore full-screen video ad as an interstitial. Parallel and ordered loads
 * both run orderLoadAd, which initializes GroMore through GMUtil and, on success, builds an AdSlot
 * and loads with this adapter as the listener. The load callback stores the ad, fills errorMsg
 * from per-network load info, reports the price from GMEcpmHelper and calls handleSucceed; load or
 * init errors go to runParaFailed. show first checks the mediation manager's isReady, then maps
 * show, click and close callbacks to the handle methods. mAdCached is set by the cache callbacks
 * and reset on a new load, on error and on destroy.
 */
package com.bravevan.supplier.gromore;

import android.app.Activity;

import com.bravevan.InterstitialSetting;
import com.bravevan.custom.AdvanceInterstitialCustomAdapter;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import java.util.List;

public class GMInterstitialAdapter extends AdvanceInterstitialCustomAdapter implements TTAdNative.FullScreenVideoAdListener{
    /**
     * Set by onFullScreenVideoAdLoad, or by the cached callback if still null; cleared in
     * doDestroy.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;//The loaded interstitial full screen ad instance
    /**
     * Only read to annotate the not-ready error message in show.
     */
    private boolean mAdCached;//Whether the video has been cached
    public GMInterstitialAdapter(Activity context, InterstitialSetting setting) {
        super(context, setting);
    }

    @Override
    public void adReady() {

    }
    @Override
    public void paraLoadAd(SdkSupplier supplier) {
        orderLoadAd(supplier);
    }

    /**
     * Initializes GroMore, then loads the ad
     *
     * @param supplier ad source information
     */
    @Override
    public void orderLoadAd(final SdkSupplier supplier) {
        try {
            // Nothing is requested until initialization succeeds; an init failure passes its code
            // and message straight to runParaFailed.
            GMUtil.initGM(this, new GMUtil.InitListener() {
                @Override
                public void success() {
                    loadAdInternal();
                }

                @Override
                public void fail(int code, String error) {
                    runParaFailed(supplier, AdvanceError.parseErr(code, error));
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            // A synchronous throw while starting init is reported with the same 9926 error used
            // for load failures.
            runParaFailed(supplier, AdvanceError.parseErr("9926"));
        }
    }

    private void loadAdInternal() {
        try {
            // The code id comes from the sdkSupplier field, not from the parameter of orderLoadAd.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getADActivity());
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(sdkSupplier.adspotid)
                    .setSupportDeepLink(true)
                    .setOrientation(1);
            // Both branches set an empty user id; the setting only adds the express view size.
            if (mSetting != null) {
                builder.setUserID("");//user id
                float expressWidth = mSetting.getCsjExpressViewWidth();
                float expressHeight = mSetting.getCsjExpressViewHeight();
                //The set expected support size is the code bit size, the unit: dp
                if (expressWidth > 0 && expressHeight > 0) {
                    builder.setExpressViewAcceptedSize(expressWidth, expressHeight);
                }
            } else {
                builder.setUserID("");//user id
            }
            // GMUtil adds its mediation slot options before the slot is built.
            GMUtil.setMediationAdSlot(builder);
            AdSlot adSlot = builder.build();
            // Reset so a cached flag from an earlier load does not carry over.
            mAdCached = false;
            ttAdNative.loadFullScreenVideoAd(adSlot, this);
            //Ad data will be returned through the FullScreenVideoAdListener callback
        } catch (Throwable e) {
            e.printStackTrace();
            runParaFailed(sdkSupplier, AdvanceError.parseErr("9926"));
        }
    }

    @Override
    public boolean isValid(SdkSupplier sdkSupplier) {
        try {
            // A loaded ad without a mediation manager counts as not valid.
            if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
                return mTTFullScreenVideoAd.getMediationManager().isReady();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Overwrites price, subChannel and subAid with show-time values, each only when non-empty. An
     * ecpm of " 120.5 " is trimmed and stored as 120.5. If parseDouble throws, the catch skips the
     * sdkName and slotId assignments.
     */
    private void updateShowEcpm(SdkSupplier sdkSupplier) {
        if (sdkSupplier == null || mTTFullScreenVideoAd == null) return;
        try {
            if (mTTFullScreenVideoAd.getMediationManager() == null) return;

            MediationAdEcpmInfo ecpmInfo = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
            if (ecpmInfo == null) return;

            String ecpm = ecpmInfo.getEcpm();
            if (ecpm != null && !ecpm.trim().isEmpty()) {
                sdkSupplier.price = Double.parseDouble(ecpm.trim());
            }
            if (ecpmInfo.getSdkName() != null && !ecpmInfo.getSdkName().isEmpty()) {
                sdkSupplier.subChannel = ecpmInfo.getSdkName();
            }
            if (ecpmInfo.getSlotId() != null && !ecpmInfo.getSlotId().isEmpty()) {
                sdkSupplier.subAid = ecpmInfo.getSlotId();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(final SdkSupplier sdkSupplier) {
        // The error carries the cached flag, for example "cached=false", to tell a still-loading
        // ad apart from one that was cached but is not ready.
        if (!isValid(sdkSupplier)) {
            runParaFailed(sdkSupplier, AdvanceError.parseErr("9927", "GroMore interstitial ad is not ready, cached=" + mAdCached));
            return;
        }
        // With no activity, nothing is shown and no failure is reported.
        if (mTTFullScreenVideoAd != null && activity != null) {
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // Supplier fields are updated before handleShow is called.
                    updateShowEcpm(sdkSupplier);
                    handleShow(sdkSupplier);
                }

                @Override
                public void onAdVideoBarClick() {
                    handleClick(sdkSupplier);
                }

                @Override
                public void onAdClose() {
                    handleClose(sdkSupplier);
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Call when the full-screen video is cached
     */
    @Override
    public void onFullScreenVideoCached() {
        mAdCached = true;
    }

    @Override
    public void onError(int code, String message) {
        // Clears the cache flag and passes the SDK's code and message on as the failure.
        mAdCached = false;
        runParaFailed(sdkSupplier, AdvanceError.parseErr(code, message));
    }

    /**
     * Full-screen video ad loaded; records the load info and bidding price, then reports success
     *
     * @param ad Interstitial full-screen ad data instance
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        if (ad == null) {
            // A null ad is reported as a failure, not as success.
            runParaFailed(sdkSupplier, AdvanceError.parseErr("9926"));
            return;
        }
        mTTFullScreenVideoAd = ad;
        try {
            List<MediationAdLoadInfo> adLoadInfoList = null;
            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                adLoadInfoList = mTTFullScreenVideoAd.getMediationManager().getAdLoadInfo();
            }
            if (adLoadInfoList != null) {
                // Rebuilt from scratch as entries of name,type,rit,code,msg, each ended by ";".
                // Spaces then become underscores, so "no fill" is stored as "no_fill".
                sdkSupplier.errorMsg = "";
                for (MediationAdLoadInfo info : adLoadInfoList) {
                    sdkSupplier.errorMsg += info.getAdnName() + ","
                            + info.getAdType() + ","
                            + info.getMediationRit() + ","
                            + info.getErrCode() + ","
                            + info.getErrMsg() + ";";
                }
                sdkSupplier.errorMsg = sdkSupplier.errorMsg.replace(" ", "_");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs even if collecting the load info threw, so the price is always reported before
        // handleSucceed.
        updateBidding(sdkSupplier, GMEcpmHelper.extractEcpm(mTTFullScreenVideoAd, sdkSupplier));
        handleSucceed(sdkSupplier);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        mAdCached = true;
        // Adopts the ad only if the load callback has not stored one yet.
        if (mTTFullScreenVideoAd == null && ad != null) {
            mTTFullScreenVideoAd = ad;
        }
    }

    @Override
    public void doDestroy() {
        // The field is cleared and the flag reset before destroy, so isValid returns false
        // afterwards even if destroy throws.
        TTFullScreenVideoAd ttFullScreenVideoAd = mTTFullScreenVideoAd;
        mTTFullScreenVideoAd = null;
        mAdCached = false;
        try {
            if (ttFullScreenVideoAd != null && ttFullScreenVideoAd.getMediationManager() != null) {
                ttFullScreenVideoAd.getMediationManager().destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
