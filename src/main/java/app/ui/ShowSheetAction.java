/*
 * An action that opens a sheet from the login dialog fragment's activity and starts the login
 * flow. Before doing so, it passes through a chain of Robust PatchProxy checks. Each check targets
 * a different method id, and any check that reports support skips everything below it. The real
 * work runs only when every check falls through and the fragment still has an activity.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 显示 DismissDialogFragment 并通过 WechatLoginHelper 发起登录
 */
public final class ShowSheetAction extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LoginDialogFragment fragment;

    public ShowSheetAction(LoginDialogFragment dialogFragment) {
        super(0);
        this.fragment = dialogFragment;
    }

    public final Object invoke() {
        // When a patch handles the whole invoke, its result is returned as is, instead of
        // VoidValue.instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Object.class);
        if (result.isSupported)
            return result.result;
        // When a patch handles only the inner void step, the work is skipped but invoke still
        // returns VoidValue.instance.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4398, new Class[0], Void.TYPE).isSupported) {
            LoginDialogFragment dialogFragment=this.fragment;
            // This check passes a null target and the static flag true, while the next one passes
            // the fragment and false, so two separate patch points guard the same work.
            if (!PatchProxy.proxy(new Object[]{dialogFragment}, null, LoginDialogFragment.changeQuickRedirect, true, 4393, new Class[]{LoginDialogFragment.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0],dialogFragment, LoginDialogFragment.changeQuickRedirect, false, 4390, new Class[0], Void.TYPE).isSupported) {
                    FragmentActivity activity= dialogFragment.getActivity();
                    // Without an attached activity, no sheet is shown and login is not started.
                    if (activity != null) {
                        DismissDialogFragment dismissDialogFragment;
                        // The sheet comes from a patch result when one is supported, and otherwise
                        // from the fragment's lazyHolder.
                        PatchProxyResult sheetResult = PatchProxy.proxy(new Object[0], dialogFragment, LoginDialogFragment.changeQuickRedirect, false, 4385, new Class[0], DismissDialogFragment.class);
                        if (sheetResult.isSupported) {
                            dismissDialogFragment= (DismissDialogFragment) sheetResult.result;
                        } else {
                            dismissDialogFragment=(DismissDialogFragment) dialogFragment.lazyHolder.getValue();
                        }
                        FragmentManager supportFragmentManager=activity.getSupportFragmentManager();
                        // The tag is the current time in milliseconds, so two shows within the
                        // same millisecond get the same tag.
                        dismissDialogFragment.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
                        WechatLoginHelper.instance.login(activity);
                    }
                }
            }
        }
        return VoidValue.instance;
    }

}
