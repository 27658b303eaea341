package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/** The owner of the mistake-touch rule check that MistakeTouchRewardDialog runs (its patch point and log tag). */
public final class MistakeTouchChecker {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final MistakeTouchChecker INSTANCE = new MistakeTouchChecker();
}
