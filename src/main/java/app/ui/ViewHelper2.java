package app.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/** Gives a button the app's press feedback: it shrinks while pressed and clicks when released on it (ClickScaleListener). */
public final class ViewHelper2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void applyClickFeedback(View view) {
        view.setOnTouchListener(new ClickScaleListener());
    }
}
