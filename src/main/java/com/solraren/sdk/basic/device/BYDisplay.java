/*
 * Supplies screen metrics and pixel/dp conversions for the SDK. getScreen resolves DisplayMetrics
 * through a chain of sources: cached metrics in the shared SdkContainer state, the default
 * display's real metrics, the app resources, then system resources. It moves to the next source
 * whenever density or width is not positive, and it caches whatever it ends with. The getters and
 * getScreenPPi read from getScreen. px2dp and dp2px prefer BYDevice's density value, then the
 * screen density, then a fixed constant.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYUtil;

import app.ui.SdkContainer;

@Keep
public class BYDisplay {
    private static DisplayMetrics getScreen() {
        DisplayMetrics display = new DisplayMetrics();
        try {
            WindowManager manager;
            SdkContainer sdk = SdkContainer.singletonFactory;
            DisplayMetrics cache = sdk.state.screenMetrics;
            // Cached metrics are reused only when density and width are both positive; otherwise a
            // fresh lookup runs.
            if (cache != null && cache.density > 0 && cache.widthPixels > 0) {
                BYLog.d("BYDisplay getScreenMetrics from instance");
                display = cache;
                return display;
            }
            manager = (WindowManager) BYUtil.getCtx().getSystemService(Context.WINDOW_SERVICE);
            Display displayData = manager.getDefaultDisplay();
            // Real metrics give the full physical display size without subtracting system
            // decorations, unlike the resource metrics tried next.
            displayData.getRealMetrics(display);
            BYLog.dev("BYDisplay try getRealMetrics");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            if (!(display.density > 0 && display.widthPixels > 0)) {
                display = BYUtil.getCtx().getResources().getDisplayMetrics();
                BYLog.dev("BYDisplay try getResources().getDisplayMetrics()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!(display.density > 0 && display.widthPixels > 0)) {
                display = Resources.getSystem().getDisplayMetrics();
                BYLog.dev("BYDisplay try getSystem().getDisplayMetrics()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is cached even if every source failed, but the check at the top rejects such
        // metrics on the next call, so the lookup is retried.
        SdkContainer.singletonFactory.state.screenMetrics = display;
        return display;
    }

    public static float getScreenDensity() {
        return getScreen().density;
    }

    public static int getScreenDpi() {
        return getScreen().densityDpi;
    }

    public static int getScreenHPx() {
        return getScreen().heightPixels;
    }

    public static int getScreenWPx() {
        return getScreen().widthPixels;
    }


    public static int getScreenPPi() {
        try {
            DisplayMetrics dm = getScreen();
            int w = dm.widthPixels;
            int h = dm.heightPixels;
            // Computes the side lengths in inches, e.g. 1080x2400 px at 400 dpi on both axes gives
            // 2.7 and 6.0 in, a 6.58 in diagonal and a 2632 px diagonal, so the result is about
            // 400.
            float wi = w / dm.xdpi;
            float hi = h / dm.ydpi;
            double x = Math.sqrt((wi * wi) + (hi * hi));
            double y = Math.sqrt((w * w) + (h * h));
            return (int) (y / x);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int px2dp(int pxVal) {
        float density = 0;
        try {
            density = BYDevice.getDensityValue();
            if (density <= 0) {
                density = getScreenDensity();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Falls back to 3 when no source gives a positive density, so the division never uses
        // zero; e.g. 300 px becomes 100 dp.
        if (density <= 0) {
            density = 3;
        }
        return caseFloat2Int(pxVal / density);
    }

    public static int dp2px(int dpVal) {
        float density = 0;
        try {
            density = BYDevice.getDensityValue();
            if (density <= 0) {
                density = getScreenDensity();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Falls back to 3.11 here; e.g. 10 dp gives 31.1, plus 0.5, truncated to 31 px.
        if (density <= 0) {
            density = 3.11f;
        }
        return caseFloat2Int(dpVal * density);
    }

    /**
     * Adding 0.5 and truncating rounds half up for non-negative input (2.5 becomes 3, 2.49 becomes
     * 2); truncation goes toward zero, so -2.7 becomes -2.
     */
    public static int caseFloat2Int(float num) {
        return (int) (num + 0.5f);
    }
}
