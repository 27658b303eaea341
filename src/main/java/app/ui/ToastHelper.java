/*
 * Shows custom centered toasts, each new one replacing the last. Each entry point cancels the
 * Toast held in the static field and builds a replacement with an inflated view. It shows the
 * toast at once when AppLifecycleManager reports the app resumed, and otherwise posts the show to
 * the main handler 100 ms later. The delayed task reads the static field when it runs, so if a
 * later call has replaced the toast by then, the newer one is shown. Every method starts with a
 * PatchProxy check and returns early when that check reports isSupported.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.core.text.HtmlCompat;

import com.jaldeto.rewardmore.app.AppLifecycleManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToastHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single toast shared by every show method and by the delayed show tasks. The shown code
     * only replaces it and never sets it back to null.
     */
    public static Toast toast;
    public static final ToastHelper instance = new ToastHelper();

    /**
     * Shows the given text in the inflated toast layout, centered, with duration 0, which is
     * Toast.LENGTH_SHORT.
     */
    public final void showText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 5419, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        RuntimeChecks.checkNotNullParameter(text, StringCipher.xorTransform("", ""));
        Toast toast2 = toast;
        if (toast2 != null) {
            // Cancelling first keeps an earlier toast still on screen from overlapping the new
            // one.
            toast2.cancel();
        }
        toast = new Toast(EventBusUtils.getContext());
        ToastLayoutBinding inflate = ToastLayoutBinding.inflate(LayoutInflater.from(EventBusUtils.getContext()));
        RuntimeChecks.checkNotNullExpressionValue(inflate, StringCipher.xorTransform("", ""));
        inflate.text.setText(text);
        Toast toast3 = toast;
        if (toast3 != null) {
            // Gravity 17 is Gravity.CENTER, with no x or y offset.
            toast3.setGravity(17, 0, 0);
        }
        Toast toast4 = toast;
        final View root = inflate.root;
        if (toast4 != null) {
            toast4.setView(root);
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            toast5.setDuration(0);
        }
        // When the app is resumed the toast shows now; otherwise the show is put off by 100 ms,
        // not dropped.
        if (AppLifecycleManager.instance.isResumed()) {
            Toast toast6 = toast;
            if (toast6 != null) {
                toast6.show();
                return;
            }
            return;
        }
        RuntimeChecks.checkNotNullExpressionValue(root, StringCipher.xorTransform("", ""));
        // Not in the foreground yet: show the toast a little later.
        ThreadUtils.mainHandler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5424, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This reads the static field at run time, not the toast built above, so a newer
                // call made within the 100 ms wins.
                Toast toast7 = ToastHelper.toast;
                if (toast7 != null) {
                    toast7.show();
                }
            }
        }, 100L);
    }

    /**
     * Follows the same flow as showText, but parses the input as HTML with mode flag 0 (legacy)
     * and picks the font size from the length of the parsed text.
     */
    public final void showHtml(String html) {
        if (PatchProxy.proxy(new Object[]{html}, this, changeQuickRedirect, false, 5418, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RuntimeChecks.checkNotNullParameter(html, StringCipher.xorTransform("", ""));
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        toast = new Toast(EventBusUtils.getContext());
        ToastLayoutBinding inflate = ToastLayoutBinding.inflate(LayoutInflater.from(EventBusUtils.getContext()));
        RuntimeChecks.checkNotNullExpressionValue(inflate, StringCipher.xorTransform("", ""));
        CharSequence textString = HtmlCompat.fromHtml(html, 0);
        RuntimeChecks.checkNotNullExpressionValue(textString, StringCipher.xorTransform("", ""));
        // Parsed text longer than 10 characters gets 22 sp, and shorter text gets 26 sp. For
        // example, "<b>Hi</b>" parses to "Hi", of length 2, so it gets 26 sp.
        if (textString.length() > 10) {
            inflate.text.setTextSize(22.0f);
        } else {
            inflate.text.setTextSize(26.0f);
        }
        inflate.text.setText(textString);
        Toast toast3 = toast;
        if (toast3 != null) {
            toast3.setGravity(17, 0, 0);
        }
        Toast toast4 = toast;
        final View root = inflate.root;
        if (toast4 != null) {
            toast4.setView(root);
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            toast5.setDuration(0);
        }
        if (AppLifecycleManager.instance.isResumed()) {
            Toast toast6 = toast;
            if (toast6 != null) {
                toast6.show();
                return;
            }
            return;
        }
        RuntimeChecks.checkNotNullExpressionValue(root, StringCipher.xorTransform("", ""));
        ThreadUtils.mainHandler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5423, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Toast toast7 = ToastHelper.toast;
                if (toast7 != null) {
                    toast7.show();
                }
            }
        }, 100L);
    }

    /**
     * An entry point that takes only a layout and forwards to showLayoutShort, which fixes the
     * duration at 0.
     */
    public static final void showLayoutToast(@LayoutRes final int layoutRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutRes)}, null, changeQuickRedirect, true, 5422, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showLayoutShort(layoutRes);
    }

    public static void showLayoutShort(int layoutRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutRes), new Integer(0), new Integer(2), null}, null, changeQuickRedirect, true, 5421, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        showLayoutWithDuration(layoutRes, 0);
    }

    /**
     * The caller's duration goes to setDuration unchanged; 0 and 1 are Toast.LENGTH_SHORT and
     * LENGTH_LONG.
     */
    public static final void showLayoutWithDuration(@LayoutRes final int layoutRes, final int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutRes), new Integer(duration)}, null, changeQuickRedirect, true, 5420, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        toast = new Toast(EventBusUtils.getContext());
        Toast toast3 = toast;
        if (toast3 != null) {
            toast3.setGravity(17, 0, 0);
        }
        Toast toast4 = toast;
        if (toast4 != null) {
            // Inflating with a null root means the layout params of the resource's root element
            // are not applied against any parent.
            toast4.setView(LayoutInflater.from(EventBusUtils.getContext()).inflate(layoutRes, null, false));
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            toast5.setDuration(duration);
        }
        if (AppLifecycleManager.instance.isResumed()) {
            Toast toast6 = toast;
            if (toast6 != null) {
                toast6.show();
                return;
            }
            return;
        }
        Toast toast7 = toast;
        // Unlike showText and showHtml, this posts the deferred show only when the toast has a
        // view.
        View view = toast7 == null ? null : toast7.getView();
        if (view != null) {
            ThreadUtils.mainHandler.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // java.lang.Runnable
                public final void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5425, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    Toast toast8 = ToastHelper.toast;
                    if (toast8 == null) {
                        return;
                    }
                    toast8.show();
                }
            }, 100L);
        }
    }
}
