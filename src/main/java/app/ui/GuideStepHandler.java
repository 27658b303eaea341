package app.ui;

import com.app.hubert.guide.core.Controller;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 引导页显示与移除时的回调，只做参数校验
 */
public final class GuideStepHandler implements GuideListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onDismiss(Controller guideController) {
        if (!PatchProxy.proxy(new Object[]{guideController}, this, changeQuickRedirect, false, 5262, new Class[]{Controller.class}, Void.TYPE).isSupported) {
            NullChecks.checkParameter(guideController, StringCipher.decode("", ""));
        }
    }

    @Override
    public final void onShow(Controller guideController) {
        if (!PatchProxy.proxy(new Object[]{guideController}, this, changeQuickRedirect, false, 5261, new Class[]{Controller.class}, Void.TYPE).isSupported) {
            NullChecks.checkParameter(guideController, StringCipher.decode("", ""));
        }
    }
}
