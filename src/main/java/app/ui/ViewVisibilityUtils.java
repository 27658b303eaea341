/*
 * Static helpers that switch a View between VISIBLE and GONE and keep a last-click timestamp as a
 * view tag under R.id.id_single_click. Each method first calls PatchProxy.proxy with its own
 * numeric id. When the returned result reports isSupported, the method returns at once and skips
 * its own body; in that case getLastClickTime returns the proxy's result.
 */
package app.ui;

import android.view.View;

import com.jaldeto.common.tools.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ViewVisibilityUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final void hide(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2234, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 8 is View.GONE, so the view also stops taking up layout space.
        view.setVisibility(8);
    }

    public static final void show(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2233, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final <T extends View> long getLastClickTime(T t) {
        Long l;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{t}, null, changeQuickRedirect, true, 2239, new Class[]{View.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        Object tag = t.getTag(R.id.id_single_click);
        // A tag that is missing or is not a Long reads as 0, so a view with no stored time yields
        // 0.
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    public static final <T extends View> void setLastClickTime(T t, long j) {
        if (PatchProxy.proxy(new Object[]{t, new Long(j)}, null, changeQuickRedirect, true, 2240, new Class[]{View.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored boxed under the same tag id that getLastClickTime reads.
        t.setTag(R.id.id_single_click, Long.valueOf(j));
    }

    public static final void setVisible(View view, boolean z) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2238, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The call delegates to show or hide, so that method runs its own proxy check as well.
        if (z) {
            show(view);
        } else {
            hide(view);
        }
    }
}
