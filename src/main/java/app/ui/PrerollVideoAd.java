/*
 * Wraps a video pre-roll ad SDK behind a base view type. The constructor builds a shared
 * RelativeLayout and a hidden skip button, and registers lifecycle callbacks so the instance
 * destroys itself with its activity. bindContent turns loaded ad data into VideoPrerollADView
 * objects, configures them, hands the list to the listener and prepares the first one. renderAds,
 * which needs a prior successful bindContent, numbers the views, renders the first, and attaches
 * the layout and skip button to the container. destroy tears all of this down and unregisters the
 * callbacks.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solraren.sdk.basic.device.BYDisplay;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADListener;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADView;
import com.melsaro.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.melsaro.sdk.util.ADError;

import java.util.ArrayList;

/**
 * Pre-roll video ad container.
 *
 * <p>Builds {@link VideoPrerollADView} instances from the loaded ad data, renders them into a
 * host {@link ViewGroup} together with a skip button, and destroys itself when the hosting
 * activity is destroyed.</p>
 */
public final class PrerollVideoAd extends BaseInputView {

    // ---- Lifecycle callbacks ----

    public ActivityLogCallbacks lifecycleCallbacks;

    /** Root view hierarchy that will host the ad surface. */
    public final ViewGroup container;

    // ---- Ad load result ----

    public ArrayList<VideoPrerollADView> adViews;

    // ---- Listeners ----

    public VideoPrerollADListener adListener;
    /**
     * Applied only at bindContent and only to views whose isVideo() is true, so a value set after
     * bindContent does not reach views already built.
     */
    public VideoPrerollMediaListener mediaListener;

    // ---- Skip button ----

    /** Skip button; created hidden. */
    public TextView skipView;

    /**
     * Every VideoPrerollADView is built with this same layout; renderAds attaches it to the
     * container at full size and places the skip button inside it.
     */
    public RelativeLayout adLayout;

    /** Skip countdown format string. */
    public final String skipFormat = "跳过 %d";

    public int skipSeconds = 3;

    /** Pre-cache video resources before display (default true). */
    public boolean preCache = true;

    /** Log prefix used by renderAds. */
    public final String prerollLogTag = "[VideoPrerollAD] ";

    /**
     * Factory method for the skip button.
     *
     * <p>Creates a TextView with 6dp / 3dp padding, a translucent black rounded background
     * and white 14sp centered text.</p>
     *
     * @param activity the hosting Activity
     * @return the configured skip button, or null on failure
     */
    public static TextView createSkipView(Activity activity) {
        try {
            TextView textView = new TextView(activity);

            // Horizontal 6dp and vertical 3dp padding are converted to pixels for the current
            // screen density before use.
            int h = BYDisplay.dp2px(6);
            int v = BYDisplay.dp2px(3);
            textView.setPadding(h, v, h, v);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.BLACK);
            // A 90px radius is more than half the height of a small 14sp label, so both ends come
            // out fully rounded.
            drawable.setCornerRadius(90.0f);
            // Alpha 100 out of 255 makes the black background roughly 39% opaque.
            drawable.setAlpha(100);
            textView.setBackground(drawable);

            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14.0f);
            textView.setGravity(Gravity.CENTER);

            return textView;
        } catch (Throwable e) {
            // Any failure yields null, so the constructor and renderAds both check skipView for
            // null before using it.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The order matters: super stores the activity that the later steps read through
     * this.activity. Any throw is only printed, which can leave adLayout or skipView null.
     */
    public PrerollVideoAd(Activity activity, String adId, ViewGroup container,
                          VideoPrerollADListener listener) {
        super(activity, adId);
        this.adListener = listener;
        this.container = container;
        try {
            this.adLayout = new RelativeLayout(activity);

            // Create skip button, hidden initially
            TextView skipBtn = createSkipView(this.activity);
            this.skipView = skipBtn;
            if (skipBtn != null) {
                // GONE rather than INVISIBLE, so the button takes no space in the layout while
                // hidden.
                skipBtn.setVisibility(View.GONE);
            }

            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new ActivityLogCallbacks() {
                    @Override
                    public void onActivityResumed(Activity act) {
                        super.onActivityResumed(act);
                        if (act == PrerollVideoAd.this.activity) {
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity act) {
                        super.onActivityPaused(act);
                        if (act == PrerollVideoAd.this.activity) {
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity act) {
                        super.onActivityDestroyed(act);
                        // The callbacks fire for every activity in the app, so this identity check
                        // limits the teardown to the hosting activity.
                        if (act == PrerollVideoAd.this.activity) {
                            PrerollVideoAd.this.destroy();
                        }
                    }
                };
            }

            Application application = LayoutHelper.getApplication(this.activity);
            if (application != null) {
                // Unregistering first keeps the same callback object from being added twice;
                // removing one that is not registered has no effect.
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ---- BaseInputView abstract implementation ----

    @Override
    public void onAdError(ADError adError) {
        // Load failures raised by the base class are passed on to the ad listener through
        // AdController2.notifyNoAd.
        AdController2.notifyNoAd(adError, adListener);
    }

    /**
     * Builds the {@link VideoPrerollADView} instances from the loaded ad data and reports
     * them to the listener.
     */
    @Override
    public void bindContent(AdLoadResult result) {
        try {
            // A null result, a null list and an empty list all end here: error 227 is reported and
            // no views are built.
            if (result == null || result.adList == null || result.adList.size() == 0) {
                AppUtils.logErrorRaw(
                        "未获取到" + PrerollVideoAd.class.getSimpleName() + "广告信息，跳过展示。");
                ADError noDataError = new ADError(227, "贴片广告为空");
                // Kept in its own try so that a throw while reporting is printed here and the
                // method still returns.
                try {
                    AdController2.handleAdError(this, adListener, noDataError);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }

            // Each call replaces the list with a new one; the filtering below decides what goes
            // into it.
            adViews = new ArrayList<>();
            for (NativeAdModel adData : result.adList) {
                // Items that AdController2.isInvalidScene rejects, checked with this instance and
                // the constant 3, are skipped and get no view.
                if (AdController2.isInvalidScene(this, adData, 3)) {
                    continue;
                }
                VideoPrerollADView view = new VideoPrerollADView(
                        activity, adData, this, adLayout, adListener);
                adViews.add(view);
                ConnectionHelper.disableMock();
            }

            // For example, if both of two loaded items are rejected, the list is empty, error 227
            // is reported and onADLoaded is never called.
            if (adViews.size() == 0) {
                ADError invalidError = new ADError(227, "贴片广告列表为空");
                try {
                    AdController2.handleAdError(this, adListener, invalidError);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }

            // The media listener and the pre-cache flag are set before onADLoaded and prepare run,
            // so both see fully configured views.
            for (VideoPrerollADView v : adViews) {
                if (v.isVideo()) {
                    v.setMediaListener(mediaListener);
                }
                v.setPreCacheVideoAd(preCache);
            }

            if (adListener != null) {
                // The listener receives the same list object this instance holds, so clearing it
                // in destroy also empties the listener's view of it.
                adListener.onADLoaded(adViews);
            }
            // Prepare the first ad
            adViews.get(0).prepare();
        } catch (Throwable e) {
            // Any throw here, including one from prepare, is only printed; no error reaches the
            // listener.
            e.printStackTrace();
        }
    }

    /**
     * Also called from onActivityDestroyed. Every path ends in super.destroy, whether or not a
     * step before it throws.
     */
    @Override
    public void destroy() {
        try {
            if (adViews != null) {
                if (adViews.size() > 0) {
                    for (VideoPrerollADView view : adViews) {
                        view.destroy();
                    }
                }
                // The list is cleared before the field is dropped, so the reference held by the
                // listener is emptied too.
                adViews.clear();
                adViews = null;
            }
            if (adListener != null) {
                adListener = null;
            }
            if (container != null) {
                // This removes every child of the container, including views the host added that
                // are not the ad layout.
                container.removeAllViews();
            }
            Application application = LayoutHelper.getApplication(activity);
            if (application != null) {
                // After this the Application no longer holds callbacks that point back to this
                // instance.
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                // The finally block makes sure super.destroy runs even if printing the stack trace
                // throws; the return then skips the second call below.
                super.destroy();
            }
            return;
        }
        super.destroy();
    }

    /**
     * Render all loaded video ad views into the container.
     *
     * <p>Sets each ad's position, renders the first one, attaches the ad layout to
     * {@link #container} and adds the skip button to the top right of the ad layout.</p>
     */
    public void renderAds() {
        try {
            // bindContent must have produced at least one view first; otherwise the method only
            // logs and returns.
            if (adViews == null || adViews.size() == 0) {
                AppUtils.logErrorRaw("未获取到广告信息，无法展示");
                return;
            }
            int count = adViews.size();
            AppUtils.logInfo(prerollLogTag + "共获取到" + count + "个前贴片广告");
            // With three views, positions 0, 1 and 2 are set, but only the view at index 0 is
            // rendered here.
            for (int i = 0; i < count; i++) {
                VideoPrerollADView adView = adViews.get(i);
                adView.setPos(i);
                if (i == 0) {
                    adView.render();
                }
            }
            // Attach ad layout to container and add skip button
            if (adLayout.getParent() == null) {
                // The layout is attached only once, because adding a view that already has a
                // parent throws IllegalStateException on a repeated renderAds call.
                container.addView(adLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (skipView != null) {
                if (skipView.getParent() == null) {
                    RelativeLayout.LayoutParams lp = null;
                    try {
                        // The button is 88dp wide and as tall as its text.
                        lp = new RelativeLayout.LayoutParams(
                                BYDisplay.dp2px(88), RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        // These margins are raw pixels, unlike the 88dp width, which is converted
                        // for screen density.
                        lp.setMargins(20, 20, 20, 20);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        lp = null;
                    }
                    adLayout.addView(skipView, lp);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Unlike bindContent, a throw during rendering is reported to the listener as error
            // 316 with the throwable's text.
            ADError renderError = new ADError(316,
                    "try catch Throwable:" + CommonUtil.getThrowableText(t));
            try {
                AdController2.handleAdError(this, adListener, renderError);
            } catch (Throwable t2) {
                t2.printStackTrace();
            }
        }
    }
}
