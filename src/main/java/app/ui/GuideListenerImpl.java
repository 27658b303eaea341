/*
 * Implements GuideListener with show and dismiss callbacks that do nothing beyond a guard. Each
 * callback first asks PatchProxy whether to take over the call and returns at once if it reports
 * the call as supported. Otherwise it only checks that the Controller argument is not null.
 */
package app.ui;

import com.app.hubert.guide.core.Controller;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GuideListenerImpl implements GuideListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onDismiss(Controller guideController) {
        if (PatchProxy.proxy(new Object[]{guideController}, this, changeQuickRedirect, false, 5378, new Class[]{Controller.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(guideController, StringDecoder.xorTransform("", ""));
    }

    @Override
    public final void onShow(Controller guideController) {
        if (PatchProxy.proxy(new Object[]{guideController}, this, changeQuickRedirect, false, 5377, new Class[]{Controller.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(guideController, StringDecoder.xorTransform("", ""));
    }
}
