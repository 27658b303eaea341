package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Log of the OAID observer (SettingsObserver); its call is gone from the observer, which only
 * reads its patch redirect when it has no id store to ask.
 */
public final class SettingsLog {
    public static ChangeQuickRedirect changeQuickRedirect;
}
