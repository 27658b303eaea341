/*
 * Handles the result of a reward request. It always starts a withdraw call, then shows at most one
 * dialog chosen from the returned ValuePair. It needs the fragment to be attached, because the
 * dialogs use the activity's fragment manager. Messages and errors are ignored.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

public final class RewardResultCallback implements LoginCallback {
    public final AnswerFragment host;

    public RewardResultCallback(AnswerFragment answerFragment) {
        this.host = answerFragment;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
    }

    @Override
    public final void onResponse(@NonNull Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        // The withdraw call runs before the null check, so it happens even when the response
        // carries no ValuePair.
        WithdrawalApi.instance.withdraw(null, false);
        if (valuePair != null) {
            double curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
            FragmentActivity fragmentActivity = host.getActivity();
            if (fragmentActivity != null) {
                // A positive code takes priority and shows the emergent withdraw dialog for that
                // code. Otherwise a positive amount that differs from the stored ratio shows
                // RatioDialog with the old and new values, for example 0.5 and 0.8. An amount of
                // zero or less, or one equal to the stored ratio, shows nothing.
                if (valuePair.code > 0) {
                    EmergentWithdrawDialog.factory.newInstance(valuePair.code).show(fragmentActivity.getSupportFragmentManager(), "");
                } else if (valuePair.amount > 0.0d && valuePair.amount != PreferManager.getCurUserRedWithdrawRatio()) {
                    RatioDialog.factory.newInstance(curUserRedWithdrawRatio, valuePair.amount).show(fragmentActivity.getSupportFragmentManager(), "");
                }
            }
        }
    }
}
