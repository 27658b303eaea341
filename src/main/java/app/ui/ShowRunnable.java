/*
 * Ends the owning fragment's stage intro for types 0, 1 and 2, which behave the same, and
 * refreshes the stage UI for any other type.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

public final class ShowRunnable implements Runnable{
    public final int type;
    public final AnswerFragment owner;
    @Override
    public final void run() {
        switch (type){
            case 0 ->{

                owner.finishStageIntro();
            }
            case 1 -> {

                owner.finishStageIntro();
            }
            case 2 -> {

                owner.finishStageIntro();
            }
            default -> {

                SoundPlayer soundPlayer4 = AnswerFragment.soundPlayer;
                // Any type outside 0 to 2, such as 3 or a negative value, reaches this call.
                owner.refreshStageUi();
            }
        }
    }
    public ShowRunnable(AnswerFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
