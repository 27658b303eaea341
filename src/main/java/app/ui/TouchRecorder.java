/*
 * Holds only a static changeQuickRedirect field and declares no methods.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

public final class TouchRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
