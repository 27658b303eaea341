/*
 * For type 0, ends the answer fragment's reward countdown. It requests a widget through
 * ScreenUtil, cancels the second Lottie animation and the reward timer, hides the footer and saves
 * zero as the remaining countdown time. Other types do nothing.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

/**
 * 倒计时点击停止监听
 */
public final class StopCountdownClickListener implements View.OnClickListener{
    public final Object target;
    public final int type;
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0 -> {

                SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
                AnswerFragment answerFragment = (AnswerFragment) target;
                ScreenUtil.instance.requestAddWidget(IdiomApp.instance, StringDecoder.xorTransform("", ""));
                answerFragment.binding.secondLottieView.cancelAnimation();
                // The timer is cancelled and cleared only when it exists, so a later tap skips
                // this step instead of dereferencing null.
                if(answerFragment.rewardTimer != null){
                    answerFragment.rewardTimer.cancel();
                    answerFragment.rewardTimer = null;
                }
                answerFragment.binding.footerLayout.setVisibility(View.GONE);
                PreferManager.setCountDownLeftTime(0);
            }
        }
    }
public StopCountdownClickListener(Object target, int type){
    this.type = type;
    this.target = target;
}
}
