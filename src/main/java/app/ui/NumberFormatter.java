/*
 * Formats money amounts as text. centsToYuan passes the amount and 100 to ResUtils.formatRatio and
 * parses the returned string as a double, and formatLong formats that double with a DecimalFormat
 * pattern. formatDecimal writes whole numbers as plain ints. Any other value is rounded HALF_UP to
 * the one or two places chosen by getDecimalScaleForValue, and trailing characters are then
 * trimmed. Each method first asks PatchProxy and returns the patched result when it is supported.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class NumberFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatLong(long j) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 5647, new Class[]{Long.TYPE},
                String.class);
        return proxy.isSupported ? (String) proxy.result : new DecimalFormat(XorCipher.xorTransform("", "")).format(centsToYuan(j));
    }

    public static double centsToYuan(long j) {
        Object[] objArr = {new Long(j)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Long.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 5646, new Class[]{cls}, Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        // The ResUtils patch check is repeated here inline, so a patched formatRatio result is
        // used without calling formatRatio itself.
        PatchProxyResult ratioProxy = PatchProxy.proxy(new Object[]{new Long(j), new Long(100L)}, null,
                ResUtils.changeQuickRedirect, true, 3408, new Class[]{cls, cls}, String.class);
        // The ratio comes back as a string, so a result that Double.parseDouble cannot read throws
        // NumberFormatException.
        return Double.parseDouble(ratioProxy.isSupported ? (String) ratioProxy.result : ResUtils.formatRatio(j, 100L));
    }

    public static String formatDecimal(double d) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 5643, new Class[]{Double.TYPE},
                String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        } else if (Math.ceil(d) == Math.floor(d)) {
            return BuilderUtils.concatWithInt("", (int) d, "");
        } else {
            BigDecimal valueOf = BigDecimal.valueOf(d);
            int decimalScaleForValue = getDecimalScaleForValue(valueOf);
            // Example: 2.567 has scale 3, so two places are chosen and HALF_UP gives "2.57"; 2.5
            // keeps one place and gives "2.5".
            String formatDecimalStripTrailing = valueOf.setScale(decimalScaleForValue, RoundingMode.HALF_UP).toPlainString();
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{formatDecimalStripTrailing}, null, changeQuickRedirect, true, 5645,
                    new Class[]{String.class}, String.class);
            if (proxy2.isSupported) {
                return (String) proxy2.result;
            } else {
                // Characters are removed one at a time from the end while the string still ends
                // with the first XorCipher result and contains the second; one final matching
                // character is then dropped.
                while (formatDecimalStripTrailing.endsWith(XorCipher.xorTransform("", "")) && formatDecimalStripTrailing.contains(XorCipher.xorTransform("", ""))) {
                    formatDecimalStripTrailing = formatDecimalStripTrailing.substring(0, formatDecimalStripTrailing.length() - 1);
                }
                return formatDecimalStripTrailing.endsWith(XorCipher.xorTransform("", "")) ? formatDecimalStripTrailing.substring(0, formatDecimalStripTrailing.length() - 1) : formatDecimalStripTrailing;
            }
        }
    }

    private static int getDecimalScaleForValue(BigDecimal bigDecimal) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bigDecimal}, null, changeQuickRedirect, true, 5644, new Class[]{BigDecimal.class},
                Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        } else if (bigDecimal.scale() == 0) {
            return 0;
        } else {
            // Scale is measured after stripping trailing zeros, so one significant decimal place
            // gives 1 and anything longer is capped at 2.
            return bigDecimal.stripTrailingZeros().scale() <= 1 ? 1 : 2;
        }
    }
}
