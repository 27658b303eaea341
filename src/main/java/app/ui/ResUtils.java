/*
 * Static helpers that read strings, colors, drawables and dimensions through the application
 * singleton, and format the ratio of two longs. getString, getDimen and formatRatio first ask the
 * patch proxy for a replacement result and run the local code only when none is supported; the
 * others call the resource APIs directly.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;

public final class ResUtils {
    /**
     * Redirect handle shared by every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String getString(@StringRes int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 3395, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String string = IdiomApp.instance.getString(resId);
        return string;
    }

    public static final int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(IdiomApp.instance, resId);
    }

    public static final Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(IdiomApp.instance, resId);
    }

    public static final String formatString(@StringRes int resId, Object... args) {
        // Context.getString with arguments substitutes them into the resource's format
        // placeholders.
        return IdiomApp.instance.getString(resId, args);
    }

    public static final int getDimen(@DimenRes int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 3396, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Resources come from AppSettings.getApplication, not IdiomApp.instance;
        // getDimensionPixelOffset truncates the scaled dimension to whole pixels.
        return AppSettings.getApplication().getResources().getDimensionPixelOffset(resId);
    }

    /**
     * Divides {@code value} by {@code divisor}, rounded half-up to two decimals.
     */
    public static String formatRatio(long value, long divisor) {
        String str;
        // Three patch points are checked in turn: this method, an overload taking scale 2 and
        // rounding mode 4, and the BigDecimal division with the same arguments; only when none is
        // supported does the division run locally.
        PatchProxyResult defaultProxy = PatchProxy.proxy(new Object[]{new Long(value), new Long(divisor), new Integer(0), new Integer(0), new Integer(12), null}, null, changeQuickRedirect, true, 3401, new Class[]{Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, String.class);
        if (defaultProxy.isSupported) {
            return (String) defaultProxy.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(value), new Long(divisor), new Integer(2), new Integer(4)}, null, changeQuickRedirect, true, 3400, new Class[]{Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            str = (String) proxy.result;
        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            BigDecimal bigDecimal2 = BigDecimal.valueOf(divisor);
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{bigDecimal, bigDecimal2, new Integer(2), new Integer(4)}, null, changeQuickRedirect, true, 3402, new Class[]{BigDecimal.class, BigDecimal.class, Integer.TYPE, Integer.TYPE}, BigDecimal.class);
            BigDecimal scale;
            if (proxy2.isSupported) {
                scale = (BigDecimal) proxy2.result;
            } else {
                XorCipher.xorTransform("", "");
                XorCipher.xorTransform("", "");
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP and divide already yields scale 2,
                // so setScale leaves the value unchanged; 1 / 3 gives 0.33, 2 / 3 gives 0.67, and
                // a divisor of 0 throws ArithmeticException.
                scale = bigDecimal.divide(bigDecimal2, 2, 4).setScale(2, 4);
            }
            // toString keeps the two decimals, so 10 / 5 yields 2.00 rather than 2.
            str = scale.toString();
        }
        return str;
    }
}
