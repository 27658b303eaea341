package app.ui;

import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;

import kotlin.jvm.functions.Function0;

/**
 * Dismiss callback of the WeChat withdraw dialog that the game's dialog host shows after the
 * stage reward dialog: logs it and closes the host.
 */
public final class DialogListener extends LambdaBase implements Function0 {
    public final WxWithdrawDialogFragment dialog;
    public final int index;
    public final RuntimeDialogActivity activity;

    public DialogListener(WxWithdrawDialogFragment dialog, int index, RuntimeDialogActivity activity) {
        super(0);
        this.dialog = dialog;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String name = dialog.simpleName;
        XorCipher.xorTransform("", "");
        activity.finish();
        return VoidValue.instance;
    }
}
