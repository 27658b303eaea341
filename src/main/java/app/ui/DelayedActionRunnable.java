/*
 * Runnable whose action on the host fragment is picked by the index given at construction. Index 0
 * shows the question manager's one-time balloon for the host's base reward, 1 finishes the stage
 * intro, and every other value refreshes the stage UI.
 */
package app.ui;

public final class DelayedActionRunnable implements Runnable {
    public final int index;
    public final AnswerFragment host;

    public DelayedActionRunnable(AnswerFragment answerFragment, int i) {
        this.index = i;
        this.host = answerFragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                host.questionManager.showBalloonOnce(host.baseReward);
                return;
            case 1:
                host.finishStageIntro();
                return;
            // This branch covers every index except 0 and 1, including negative ones.
            default:
                host.refreshStageUi();
                return;
        }
    }
}
