package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Debug log of the intent interceptor and SafeInvoker; its calls are gone from the callers, which
 * only read its patch redirect.
 */
public final class DebugLog {
    public static ChangeQuickRedirect changeQuickRedirect;
}
