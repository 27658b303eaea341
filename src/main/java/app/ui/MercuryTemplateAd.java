/*
 * Loads template-style native feed ads and hands them to a NativeExpressADListener. The
 * constructor stores the ad size and listener. bindContent turns each usable NativeAdModel from an
 * AdLoadResult into a NativeExpressADView, styled with the values the setters recorded, and then
 * reports either onADLoaded or ADError 227 through AdController2. The setters only affect views
 * built by later bindContent calls, so they must run first. destroy releases the views and the
 * listener before the superclass cleanup.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.nativ.MercuryNativeExtendFuc;
import com.melsaro.sdk.core.nativ.NativeExpressADListener;
import com.melsaro.sdk.core.nativ.NativeExpressADView;
import com.melsaro.sdk.util.ADError;

import java.util.ArrayList;

/**
 * 模板信息流广告
 */
public final class MercuryTemplateAd extends BaseInputView implements MercuryNativeExtendFuc {
    /**
     * Receives loaded views and errors; destroy clears it, so a later onADLoaded is skipped.
     */
    public NativeExpressADListener adListener;
    public ArrayList<NativeExpressADView> adViews;
    public VideoOption videoOption;
    /**
     * With no setter call, the -1 defaults are passed unchanged to every view.
     */
    public int backgroundColorRes = -1;
    public int materialCornerRadius = -1;
    public int materialPadding = -1;
    /**
     * Margin in dp; a setter call replaces the default of 4.
     */
    public int materialMarginDp = 4;

    public MercuryTemplateAd(Context context, String slotId, ADSize size, NativeExpressADListener listener) {
        super(context, slotId);
        try {
            this.adSize = size;
            this.adListener = listener;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.adSlotType = 4;
    }

    @Override
    public final void bindContent(AdLoadResult result) {
        try {
            // A null result, a null list or an empty list all report code 227 and return before
            // adViews is replaced.
            if (result == null
                    || result.adList == null || result.adList.size() == 0) {
                AppUtils.logErrorRaw("未获取到" + MercuryTemplateAd.class.getSimpleName() + "广告信息，跳过展示。");
                ADError adError = new ADError(227, "未获取到模板信息流广告信息");
                try {
                    AdController2.handleAdError(this, adListener, adError);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                return;
            } else {
                // Each call builds a new list, replacing the one any earlier call left.
                this.adViews = new ArrayList<>();
                for (NativeAdModel adModel : result.adList) {
                    // Models that AdController2.isInvalidScene rejects with argument 2 get no view
                    // and do not count toward the loaded list.
                    if (AdController2.isInvalidScene(this, adModel, 2)) {
                        continue;
                    }
                    NativeExpressADView adView = null;
                    // An activity is used as the view's context when one is set; otherwise the
                    // view context is used.
                    if (this.activity != null) {
                        adView = new NativeExpressADView(this.activity, adModel, this, this.adListener);
                    } else {
                        adView = new NativeExpressADView(getContext(), adModel, this, this.adListener);
                    }
                    // Each view gets the same size and styling values stored on this object.
                    adView.setAdSize(this.adSize);
                    adView.setBackgroundColorRes(backgroundColorRes);
                    adView.setMaterialConorRadius(materialCornerRadius);
                    adView.setMaterialMarginDP(materialMarginDp);
                    adViews.add(adView);
                }
                // When every model was rejected, for example 3 models all invalid, the list is
                // empty and code 227 is reported as for an empty result.
                if (adViews.size() == 0) {
                    ADError adError = new ADError(227, "模板信息流广告列表为空");
                    try {
                        AdController2.handleAdError(this, adListener, adError);
                    } catch (Throwable e1) {
                        e1.printStackTrace();
                    }
                    return;
                } else {
                    if (adListener != null) {
                        adListener.onADLoaded(adViews);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setBackgroundColorRes(int color) {
        // Stored here and applied only to views that bindContent creates afterwards.
        this.backgroundColorRes = color;
    }

    @Override
    public final void setMaterialConorRadius(int dp) {
        this.materialCornerRadius = dp;
    }

    @Override
    public final void setMaterialMarginDP(int dp) {
        this.materialMarginDp = dp;
    }

    @Override
    public final void destroy() {
        try {
            // Each view is destroyed before the list is cleared and set to null, so a second
            // destroy call skips this block.
            if (this.adViews != null) {
                if (this.adViews.size() > 0) {
                    for (NativeExpressADView view : this.adViews) {
                        view.destroy();
                    }
                }
                this.adViews.clear();
                this.adViews = null;
            }
            if (this.adListener != null) {
                this.adListener = null;
            }
            Application application = LayoutHelper.getApplication(this.activity);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // In finally, the superclass cleanup runs even when a view's destroy throws.
            super.destroy();
        }
    }

    @Override
    public final void onAdError(ADError error) {
        // Errors reported here go to whatever listener is still set; after destroy that is null.
        AdController2.notifyNoAd(error, adListener);
    }
}
