/*
 * Zero-argument function that shows a WxWithdrawDialogFragment on a RuntimeDialogActivity for a
 * given index. invoke passes through several PatchProxy checks in turn; any check that reports a
 * supported replacement skips the rest of the body. Otherwise the dialog is created, given a
 * DialogListener, stored as the activity's currentDialog and shown, and RuntimeBridge is then told
 * it appeared. Any exception on that path is printed and the activity is finished.
 */
package app.ui;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

final public class ShowDialogTask extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RuntimeDialogActivity activity;
    public final int index;
    public final RewardDialog2 state;
    
    @Override
    final public Object invoke() {
        // This first check covers the whole of invoke: when it is supported, its result becomes
        // the return value and nothing else runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4644, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // This check guards only the body, so when it is supported invoke still returns
        // VoidValue.instance.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4643, new Class[0], Void.TYPE).isSupported) {
            String msg = state.simpleName;
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect changeQuickRedirect = AppInit.changeQuickRedirect;
            
            ChangeQuickRedirect changeQuickRedirect1 = RuntimeDialogActivity.changeQuickRedirect;
            Object[] args = new Object[2];
            RuntimeDialogActivity activity = this.activity;
            args[0] = activity;
            int index = this.index;
            args[1] = new Integer(index);
            ChangeQuickRedirect changeQuickRedirect2 = RuntimeDialogActivity.changeQuickRedirect;
            Class[] clz = new Class[2];
            clz[0] = RuntimeDialogActivity.class;
            clz[1] = Integer.TYPE;
            // Made as a static-style check with a null target, so the activity and the index both
            // travel in args.
            boolean flag = PatchProxy.proxy(args, null, changeQuickRedirect2, true, 4642, clz, Void.TYPE).isSupported;
            if (!flag) {
                // getClass throws NullPointerException here when activity is null, before the next
                // check is made.
                activity.getClass();
                // The last check targets the activity itself and passes only the index.
                if (!PatchProxy.proxy(new Object[]{new Integer(index)}, activity, RuntimeDialogActivity.changeQuickRedirect, false, 4640, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    try {
                        XorCipher.xorTransform("", "");
                        String s1 = XorCipher.xorTransform("", "");
                        WxWithdrawDialogFragment dialog = WxWithdrawDialogFragment.Companion.newInstance(s1, true);
                        // The dismiss callback is attached before show, so it is already in place
                        // for any dismissal.
                        dialog.setDismissCallback(new DialogListener(dialog, index, activity));
                        // currentDialog is set before show, so the activity still holds the dialog
                        // if show throws and the activity is then finished.
                        activity.currentDialog = dialog;
                        // 显示弹窗
                        dialog.show(activity.getSupportFragmentManager(), XorCipher.xorTransform("", ""));
                        XorCipher.xorTransform("", "");
                        RuntimeBridge.onDialogShown();
                    } catch (Exception e) {
                        XorCipher.xorTransform("", "");
                        ChangeQuickRedirect changeQuickRedirect3 = AppInit.changeQuickRedirect;
                        e.printStackTrace();
                        // Any exception on this path, including one thrown while the dialog is
                        // created, finishes the activity.
                        activity.finish();
                    }
                }
            }
        }
        return VoidValue.instance;
    }

    public ShowDialogTask(RewardDialog2 state, RuntimeDialogActivity activity, int index) {
        super(0);
        this.state = state;
        this.activity = activity;
        this.index = index;
    }
}
