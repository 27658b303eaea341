/*
 * Dispatches a click by kind. Kind 0 treats target as NavDirections and navigates to it. Any other
 * kind treats target as an AnswerFragment: it sends a stats report, builds a
 * UserCenterDialogFragment and shows it in that fragment's child fragment manager.
 */
package app.ui;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. The runtime type of target must match the branch, or the cast
     * there throws ClassCastException.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Navigation.createNavigateOnClickListener((NavDirections) target).onClick(view);
                break;
            default:
                AnswerFragment answerFragment = (AnswerFragment) target;
                SoundPlayer soundPlayer = AnswerFragment.soundPlayer;

                StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), null);
                UserCenterDialogFragment userCenterDialogFragment = new UserCenterDialogFragment();
                // Robust hot-patch redirect check for the dialog's callback hook
                if (!PatchProxy.proxy(new Object[]{new BarrageToggleAction(answerFragment)}, userCenterDialogFragment, UserCenterDialogFragment.changeQuickRedirect, false, 4982, new Class[]{Function0.class}, void.class).isSupported) {
                    StringDecoder.xorTransform("", "");
                }
                // The current time in milliseconds, turned into text, serves as the fragment tag.
                userCenterDialogFragment.show(answerFragment.getChildFragmentManager(), System.currentTimeMillis() + "");
                break;
        }

    }
}
