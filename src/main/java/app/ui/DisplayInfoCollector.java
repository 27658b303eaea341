package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The display-info collector whose patch redirect IntegerConsumer reads; the rest of its code is
 * not in the first commit.
 */
public final class DisplayInfoCollector {
    public static ChangeQuickRedirect changeQuickRedirect;
}
