/*
 * Handles a tap on the answer screen by counting it, sending a statistics event with the params
 * map, and requesting a reward video from the owning fragment.
 */
package app.ui;

import android.view.View;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义报告点击监听
 */
public final class CustomReportClickListener implements View.OnClickListener{
    public final AnswerFragment owner;
    public final Map params;
    @Override
    public final void onClick(View v) {

        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
        // Reads the stored click count and writes it back one higher, so a count of 3 becomes 4
        // after this tap.
        PreferManager.setCurDoubleRewardClickNum(PreferManager.getCurDoubleRewardClickNum() + 1);

        StatsReportHelper.customReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), params);
        // The report is sent before the video request, with 50 as the request's first argument.
        owner.requestRewardVideo(50, StringDecoder.xorTransform("", ""));
    }
    public CustomReportClickListener(AnswerFragment owner, HashMap params) {
        this.owner = owner;
        this.params = params;
    }
}
