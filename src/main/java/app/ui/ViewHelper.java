package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.R;

/**
 * View helpers of the SDK's ad formats: the inflater and adapter layout of an ad load, rounded
 * corners, the material-to-show-area ratio that picks a render mode, delayed steps and the shake
 * icon's animation.
 */
public final class ViewHelper {

    public static LayoutInflater createInflater(BaseAd2 ad) {
        return LayoutInflater.from(ad.getContext());
    }

    /**
     * Inflates the shared adapter layout, whose root is rl_adapter_parent.
     */
    public static View createAdapterView(BaseAd2 ad) {
        return createInflater(ad).inflate(R.layout.mery_adapter_view, null);
    }

    /**
     * Runs the callback on the main thread after delayMs.
     */
    public static void runDelayed(NativeAdModel adModel, long delayMs, final BYBaseCallBack callBack) {
        if (callBack == null) {
            return;
        }
        AppUtils.logDev("[ViewHelper] runDelayed : " + delayMs + " ms");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.call();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, delayMs);
    }

    /**
     * Clips the view to a rectangle with the given corner radius in px; 0 or less leaves it.
     */
    public static void setCornerRadius(View view, final int radius) {
        if (view == null || radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * True for a square (1:1) material. The material's size is where the interstitial and the
     * banner, the callers, keep it: impressionDelay (width) and clickDelay (height).
     */
    public static boolean isSquare(NativeAdModel adModel) {
        return adModel != null && adModel.impressionDelay > 0 && adModel.impressionDelay == adModel.clickDelay;
    }

    /**
     * Relative difference between the show area's aspect ratio and the material's, e.g. a
     * 1080x1920 material on 1080x2160 gives about -0.11. -99 when a size is unknown.
     */
    public static float calcRatio(NativeAdModel adModel, int showWidth, int showHeight) {
        try {
            if (adModel != null && adModel.impressionDelay > 0 && adModel.clickDelay > 0
                    && showWidth > 0 && showHeight > 0) {
                float materialRate = (float) adModel.impressionDelay / adModel.clickDelay;
                float showRate = (float) showWidth / showHeight;
                return (showRate - materialRate) / materialRate;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return -99.0f;
    }

    /**
     * The blurred background of the ad's material (splash).
     */
    public static SampledBlurTransformation getBgTransformation(NativeAdModel adModel) {
        return new SampledBlurTransformation();
    }

    /**
     * The blurred background of the ad's first video frame (interstitial).
     */
    public static SampledBlurTransformation createTransformation(NativeAdModel adModel) {
        return new SampledBlurTransformation();
    }

    /**
     * The blurred background of an express ad's adapter picture.
     */
    public static SampledBlurTransformation getImageOption(NativeAdModel adModel) {
        return new SampledBlurTransformation();
    }

    /**
     * The blurred background of the splash ad's first video frame.
     */
    public static SampledBlurTransformation buildKey(NativeAdModel adModel) {
        return new SampledBlurTransformation();
    }

    /**
     * Rocks the shake icon back and forth, without end, until the caller cancels it.
     */
    public static ObjectAnimator createShakeAnimator(NativeAdModel adModel, View iconView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, -20f, 20f, -20f, 0f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /**
     * Called by the splash and banner ads once an ad has loaded, before it is shown. The callers
     * use no result and the sources hold nothing it should do with the ad, so it does nothing.
     */
    public static void prepareAdView(Context context, NativeAdModel adModel) {
    }
}
