/*
 * Wraps a LetterChainAdView so a caller can load, show and destroy a letter-chain ad through the
 * BaseAbstractAD calls. Most methods forward to that view, or return an empty default when it is
 * null. The caller supplies the container and the LetterConfig by writing them into the view's
 * fields; showAD later reads the container and the view's rootLayout. Showing runs on the main
 * thread: it attaches the view, stamps the show time, fires the show callback and reports the
 * exposure.
 */
package com.melsaro.sdk.core.letter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.model.MercuryAdMaterial;
import com.melsaro.sdk.util.ADError;

import app.ui.AdController2;

@Keep
public class LetterChainAD implements BaseAbstractAD {

    /**
     * Assigned once in the constructor and never reassigned here, yet each method still
     * null-checks it before use.
     */
    LetterChainAdView letterChainADImp;

    public LetterChainAD(Activity activity, String posID, LetterChainADListener listener) {
        letterChainADImp = new LetterChainAdView(activity, posID, listener);
    }

    @Override
    public void destroy() {
        if (letterChainADImp != null) {
            // The flag is written before destroy() so it already holds 1 while the view tears
            // down.
            letterChainADImp.userDestroyState = 1;
            letterChainADImp.destroy();
        }
    }

    @Override
    public String getADID() {
        // Any Throwable from the view is swallowed, and the caller gets "" just as if there were
        // no view.
        try {
            if (letterChainADImp != null) {
                return letterChainADImp.getADID();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public MercuryAdMaterial getAdMaterial() {
        if (letterChainADImp != null) {
            return letterChainADImp.adMaterial;
        }
        return null;
    }

    public int getEcpm() {
        if (letterChainADImp != null) {
            return letterChainADImp.getEcpm();
        }
        return 0;
    }

    @Override
    public String getSDKInfo() {
        if (letterChainADImp != null) {
            return letterChainADImp.getSDKInfo();
        }
        return "";
    }

    @Override
    public long getValidSecond() {
        if (letterChainADImp != null) {
            return letterChainADImp.getValidSecond();
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        if (letterChainADImp != null) {
            return letterChainADImp.isValid();
        }
        return false;
    }

    public void loadAD() {
        if (letterChainADImp != null) {
            // A delay of 0 starts the load with no wait.
            letterChainADImp.loadAdDelayed(0);
        }
    }

    @Override
    public void loadBiddingAd(String adm) {
        if (letterChainADImp != null) {
            letterChainADImp.loadBiddingAd(adm);
        }
    }

    @Override
    public void sendLossWin(double expectCPM) {
        if (letterChainADImp != null) {
            letterChainADImp.sendLossWin(expectCPM);
        }
    }

    public void setADContainer(ViewGroup container) {
        if (letterChainADImp != null) {
            // Must be set before showAD; with no container the view is never attached, but the
            // show time, callback and exposure report still run.
            letterChainADImp.container = container;
        }
    }

    public void setLetterConfig(LetterConfig config) {
        if (letterChainADImp != null) {
            letterChainADImp.config = config;
        }
    }

    public void showAD() {

        if (letterChainADImp != null) {
            // The view hierarchy may only be touched on the main thread, so every step below runs
            // in this callback.
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    LetterChainAdView imp = letterChainADImp;
                    try {
                        // Without a root layout, error 312 is built and the container is left
                        // untouched.
                        if (imp.rootLayout == null) {
                            ADError.parseErr(312, "广告父布局页面为空");
                        } else {
                            // put the ad view into the container, replacing earlier content
                            ViewGroup container = imp.container;
                            if (container != null) {
                                if (container.getChildCount() > 0) {
                                    // Clearing the container first means repeated showAD calls
                                    // leave one ad view rather than a stack of them.
                                    imp.container.removeAllViews();
                                }
                                // Both arguments are -2, which is WRAP_CONTENT, so the ad view
                                // keeps its own size inside the container.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                imp.container.addView(imp.rootLayout, params);
                            }
                            if (imp.getShowInfo() != null) {
                                // The time is stamped before onAdShowed so anything that reacts to
                                // the show already sees it.
                                imp.getShowInfo().showTime = System.currentTimeMillis();
                            }
                            imp.onAdShowed();
                            AdController2 tracker = imp.reporter;
                            // With no reporter, the ad still shows, but no exposure is reported.
                            if (tracker != null) {
                                tracker.reportSplashExposure(imp, imp.currentAd, imp.listener2, null);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * 设置上报的 ecpm 值
     */
    public void updateReportEcpm(float ecpm) {
        if (letterChainADImp != null) {
            letterChainADImp.updateReportEcpm(ecpm);
        }
    }
}
