/*
 * The type picks the action. Type 0 treats target as an answer fragment and opens a revive dialog
 * after a rapid-click check and a report. Every other type treats target as a StartGuideListener:
 * it ends that fragment's stage intro, hides the overlay and notifies guideWithdraw when present.
 */
package app.ui;

import android.view.View;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.utils.SoundPlayer;

/**
 * 点击弹出框监听
 */
public final class ShowDialogClickListener implements View.OnClickListener{
    public final int type;
    public final Object target;
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0 ->{

                SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
                AnswerFragment answerFragment = (AnswerFragment)target;

                answerFragment.getClass();
                // A click that ClickGuard rejects as too fast returns before the report, so no
                // extra dialog is opened.
                if (ClickGuard.isRapidClick(v)) {
                    return;
                }
                StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), null);
                // The tag is built from the current time in milliseconds, so dialogs shown at
                // different moments get different tags.
                new ReviveDialogFragment().show(answerFragment.getChildFragmentManager(), "" + System.currentTimeMillis());
            }
            default -> {
                AnswerFragment answerFragment = ((AnswerFragment.StartGuideListener) target).fragment;
                answerFragment.finishStageIntro();
                answerFragment.binding.overlayLayout.setVisibility(View.GONE);
                // When guideWithdraw is null, only the intro and the overlay are changed.
                if (answerFragment.guideWithdraw != null) {
                    answerFragment.guideWithdraw.肌緭();
                }
            }
        }
    }
    public ShowDialogClickListener(Object target, int type){
        this.target = target;
        this.type = type;
    }
}
