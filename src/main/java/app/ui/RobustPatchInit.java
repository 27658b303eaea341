/*
 * Holds the patch redirect field. When the class is initialized, it calls EncodedStrings.decode
 * ten times and discards each result.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

public final class RobustPatchInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
        EncodedStrings.decode("", "");
    }
}
