/*
 * Runnable that acts on the host fragment according to its index: 0 hides the overlay layout, and
 * every other index, including 1, 2 and negative values, finishes the stage intro.
 */
package app.ui;

import android.view.View;

public final class TipStepRunnable implements Runnable {
    public final int index;
    public final AnswerFragment host;

    public TipStepRunnable(AnswerFragment fragment, int index) {
        this.index = index;
        this.host = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                host.binding.overlayLayout.setVisibility(View.GONE);
                break;
            case 1:
                host.finishStageIntro();
                break;
            case 2:
                host.finishStageIntro();
                break;
            // This default performs the same call as cases 1 and 2, so only index 0 behaves
            // differently.
            default:
                host.finishStageIntro();
                break;
        }
    }
}
