/*
 * On a tap, sets the shared AtomicBoolean, sends a common statistics report and asks the owning
 * fragment for a reward video.
 */
package app.ui;

import android.view.View;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 报告点击监听
 */
public final class ReportClickListener implements View.OnClickListener{
    public final AnswerFragment owner;
    public final AtomicBoolean flag;
    @Override
    public final void onClick(View v) {
        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;

        // The flag is set first, so other code holding the same AtomicBoolean sees it even if the
        // report or the request throws.
        flag.set(true);
        StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""));
        owner.requestRewardVideo(50, StringDecoder.xorTransform("", ""));
    }
    public ReportClickListener(AnswerFragment owner, AtomicBoolean flag){
        this.owner = owner;
        this.flag = flag;
    }
}
