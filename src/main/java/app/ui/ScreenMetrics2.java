/*
 * Converts dp to pixels and reports screen width and height, reading DisplayMetrics from the
 * window manager once and keeping each value in a static field. A cached zero means not yet read,
 * so the value is fetched on every call until it is nonzero. Each method first asks PatchProxy and
 * returns its result instead when it reports isSupported.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ScreenMetrics2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int cachedDimension;
    public static float density;
    public static int screenWidthCache;
    public static int screenHeightCache;

    public static final Rect tmpRect = new Rect();

    public static int dpToPx(Context context, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(i)}, null, changeQuickRedirect, true, 5784,
                new Class[]{Context.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        float f = i;
        // Screen density, cached after the first lookup.
        PatchProxyResult densityResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5787,
                new Class[]{Context.class}, float.class);
        float floatValue;
        if (densityResult.isSupported) {
            floatValue = (Float) densityResult.result;
        } else {
            // Density is read once through the given context and reused by later calls, whatever
            // context they pass.
            if (density == 0.0f) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(StringDecoder.decode("", "")))
                        .getDefaultDisplay().getMetrics(displayMetrics);
                density = displayMetrics.density;
            }
            floatValue = density;
        }
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28. The cast truncates toward zero, so -10
        // dp gives -27.5 + 0.5, which becomes -27.
        return (int) (f * floatValue + 0.5f);
    }

    public static int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5790, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Height is read through the application instance rather than a caller's context, and it
        // is kept once it is nonzero.
        if (screenHeightCache == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) IdiomApp.instance.getSystemService(StringDecoder.decode("", "")))
                    .getDefaultDisplay().getMetrics(displayMetrics);
            screenHeightCache = displayMetrics.heightPixels;
        }
        return screenHeightCache;
    }

    public static int getScreenWidth(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5789,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The caller's context is used only until a nonzero width is stored; after that the stored
        // width is returned.
        if (screenWidthCache == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(StringDecoder.decode("", ""))).getDefaultDisplay()
                    .getMetrics(displayMetrics);
            screenWidthCache = displayMetrics.widthPixels;
        }
        return screenWidthCache;
    }
}
