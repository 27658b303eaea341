/*
 * Click handler that closes the answer guide if one is showing, sends a stats report, and then
 * asks the host for a reward video with 50L as its first argument.
 */
package app.ui;

import android.view.View;

import com.ad.report.StatsReportHelper;

public final class ReportClickListener2 implements View.OnClickListener {
    public final AnswerFragment host;

    public ReportClickListener2(AnswerFragment answerFragment) {
        this.host = answerFragment;
    }

    @Override
    public final void onClick(View view) {
        if (host.guideAnswer != null) {
            host.guideAnswer.肌緭();
        }
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
        host.requestRewardVideo(50L, XorCipher.xorTransform("", ""));
    }
}
