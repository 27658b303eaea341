/*
 * When invoked, matches the answer screen's barrage view to the saved barrage preference: it
 * starts or stops the view, then shows or hides it.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

/**
 * 弹幕切换动作
 */
public final class BarrageToggleAction implements Function0{
    public final AnswerFragment owner;
    @Override
    public final Object invoke() {
        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;

        if (PreferManager.isOpenBarrage()) {
            owner.binding.barrageView.start();
        } else {
            owner.binding.barrageView.stop();
        }
        // INVISIBLE keeps the view's layout space while it is hidden. invoke returns null to its
        // caller.
        owner.binding.barrageView.setVisibility(PreferManager.isOpenBarrage() ? View.VISIBLE : View.INVISIBLE);
        return null;
    }
    public BarrageToggleAction(AnswerFragment owner){
        this.owner = owner;
    }
}
