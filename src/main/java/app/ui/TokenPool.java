/*
 * Holds fixed string tables produced at class initialization by XorCipher.xorTransform, a lazily
 * built data source, and a generator for random tokens. The key lists come from Arrays.asList, so
 * they are fixed-size: set works but add or remove throws UnsupportedOperationException.
 * randomToken joins prefix, a random number and a suffix computed on each call.
 */
package app.ui;

import kotlin.Lazy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class TokenPool {
    /**
     * When the patch hook reports support, randomToken returns the hook's result instead of
     * building a token.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String prefix = XorCipher.xorTransform("", "");

    /**
     * primaryKeys and secondaryKeys hold ten entries each, tertiaryKeys eight, quaternaryKeys nine
     * and extraKeys seven.
     */
    public static final List<String> primaryKeys = Arrays.asList(
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    );

    public static final List<String> secondaryKeys = Arrays.asList(
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    );

    public static final List<String> tertiaryKeys = Arrays.asList(
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    );

    public static final List<String> quaternaryKeys = Arrays.asList(
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    );

    public static final List<String> extraKeys = Arrays.asList(
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    );

    /**
     * Built through AppUtils.newSafeLazy with a DataSourceInitializer; a kotlin Lazy computes its
     * value on first access, not when this class loads.
     */
    public static final Lazy dataSource = AppUtils.newSafeLazy(new DataSourceInitializer());

    /**
     * 生成前缀 + 10000 到 10474 之间的随机数 + 后缀组成的字符串。
     */
    public static String randomToken() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5280, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        } else {
            // nextInt(475) yields 0 to 474, so num ranges over 10000 to 10474; a draw of 37 gives
            // 10037. A new Random is created on every call.
            int num = new Random().nextInt(475) + 10000;
            // The suffix is recomputed on each call rather than held in a field like prefix.
            return prefix + num + XorCipher.xorTransform("", "");
        }
    }
}
