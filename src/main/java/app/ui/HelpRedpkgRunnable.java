/*
 * Runnable that hides the view it was built with through ViewVisibilityUtils.hide, unless the
 * PatchProxy check in run reports the call as handled, in which case it returns at once.
 */
package app.ui;

import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HelpRedpkgRunnable implements Runnable{

    public static ChangeQuickRedirect changeQuickRedirect;
    public final HelpRedpkgView view;

    public HelpRedpkgRunnable(HelpRedpkgView view){
        this.view = view;
    }

    @Override
    public final void run() {
        // hot-patch hook: skip the original body when a patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5864, new Class[0], void.class).isSupported) {
            return;
        }
        ViewVisibilityUtils.hide(view);
    }
}
