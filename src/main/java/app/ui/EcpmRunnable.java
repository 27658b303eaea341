/*
 * Gets an amount from WithdrawRecorder for its type and shows a reward dialog for it. Types below
 * 4 open the fragment's revive dialog. Types 4 and up open a MistakeTouchRewardDialog whose result
 * and cancel callbacks pass the amount back to the fragment.
 */
package app.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.Pair;

/**
 * 金额运行类
 */
public final class EcpmRunnable implements Runnable{
    public final AnswerFragment owner;
    public final int type;
    @Override
    public final void run() {
        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;

        long value = WithdrawRecorder.getAmount(type);
        if (type < 4) {
            // Type 1 for an ecpm-limited user shows the revive dialog with true and saves no
            // record. Type 1 for other users, and types 2 and 3, save the record and pass false.
            if (type == 1 && PreferManager.isEcpmLimitUser()) {
                owner.showReviveDialog(value, true);
            } else if (type == 1 || type == 2) {
                WithdrawRecorder.saveRecord(type, value);
                owner.showReviveDialog(value, false);
            } else {
                WithdrawRecorder.saveRecord(type, value);
                owner.showReviveDialog(value, false);
            }
        } else {
            FragmentActivity activity = owner.getActivity();
            // No dialog is shown when the fragment has no attached activity.
            if (activity != null) {
                double yuan = NumberFormatter.centsToYuan(value);
                MistakeTouchRewardDialog dialog = new MistakeTouchRewardDialog();
                dialog.setArguments(BundleKt.bundleOf(new Pair<>(StringDecoder.xorTransform("", ""), yuan)));
                dialog.onResultCallback = new ToastAction(owner, value);
                dialog.onCancelCallback = new DelayedShowCallback(yuan, value, owner);
                dialog.show(activity.getSupportFragmentManager(), "");
            }
        }
    }
    public EcpmRunnable(AnswerFragment owner, int type){
        this.owner = owner;
        this.type = type;
    }
}
