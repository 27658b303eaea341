/*
 * Declares a static Robust redirect field and, when the class loads, runs a string transform whose
 * result is never read.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

public final class AppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        String lookup = XorCipher.xorTransform("", "");
    }
}
