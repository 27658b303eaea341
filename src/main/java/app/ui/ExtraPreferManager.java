package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The second preferences store, set up beside PreferManager.
 */
public final class ExtraPreferManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ExtraPreferManager INSTANCE = new ExtraPreferManager();

    private ExtraPreferManager() {
    }
}
