package com.melsaro.sdk.core.nativ;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melsaro.sdk.util.AdActionUtil;

import app.ui.AdCallbackRunner;
import app.ui.AdController2;
import app.ui.LayoutHelper;
import app.ui.MercuryTemplateAd;
import app.ui.NativeAdModel;
import app.ui.VideoPlaybackLifecycle;

/**
 * The running side of one template native ad view (NativeExpressADView; the SDK's obfuscated
 * name): it follows the host activity (VideoPlaybackLifecycle pauses the players and the shake
 * with it and destroys the ad with it), reports the ad's exposure, listens for the shake the ad
 * asks for and tells the listener of the click a shake or a tap on the view makes.
 */
public class d {
    /** The ad's view. */
    public final NativeExpressADView 扛癒供鴼稠窤鋧嘆;
    /** The host activity. */
    public final Activity 镐藻;
    /** The ad's shake helper. */
    public final AdActionUtil 銬闆蛎姉銗撽淵猿瑫擳拋;
    final AdController2 controller;
    final NativeExpressADListener listener;
    final VideoPlaybackLifecycle lifecycle = new VideoPlaybackLifecycle(this);

    d(NativeExpressADView view, Activity activity, MercuryTemplateAd templateAd, NativeExpressADListener listener) {
        this.扛癒供鴼稠窤鋧嘆 = view;
        this.镐藻 = activity;
        this.listener = listener;
        this.controller = new AdController2(view.getContext(), templateAd);
        this.銬闆蛎姉銗撽淵猿瑫擳拋 = new AdActionUtil(view.getContext());
        Application application = LayoutHelper.getApplication(activity);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
    }

    /**
     * The view's first exposure: reported to the ad's trackers; a layer over the view then listens
     * for the shake the ad asks for.
     */
    void onExposed(MercuryTemplateAd templateAd, NativeAdModel adModel) {
        controller.reportExposure(templateAd, adModel, null);
        RelativeLayout shakeLayer = new RelativeLayout(扛癒供鴼稠窤鋧嘆.getContext());
        扛癒供鴼稠窤鋧嘆.addView(shakeLayer, new FrameLayout.LayoutParams(-1, -2, 17));
        銬闆蛎姉銗撽淵猿瑫擳拋.刻槒唱镧詴(controller, adModel, shakeLayer, new AdCallbackRunner(this));
    }

    /** A shake or a tap clicked the ad (the controller has handled the click): the listener hears of it. */
    public static void 鞲冇(d ad) {
        if (ad.listener != null) {
            ad.listener.onADClicked(ad.扛癒供鴼稠窤鋧嘆);
        }
    }

    /** The host activity is gone: the ad stops following it and listening for shakes, and its view is destroyed. */
    public void 斃燸卺驼暲各撟嫺眧樬硱() {
        Application application = LayoutHelper.getApplication(镐藻);
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        銬闆蛎姉銗撽淵猿瑫擳拋.祴嚚橺谋肬鬧舘();
        扛癒供鴼稠窤鋧嘆.destroy();
    }
}
