/*
 * Runs a StyledPlayerControlViewLayoutManager step on the held manager, selected by the action
 * code.
 */
package app.ui;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class PlayerLayoutRunnable implements Runnable {

    public final int action;
    public final StyledPlayerControlViewLayoutManager manager;

    public PlayerLayoutRunnable(StyledPlayerControlViewLayoutManager manager, int i) {
        this.action = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Only 0 picks the first static method; every other value, negative included, runs the
        // second.
        switch (this.action) {
            case 0:
                StyledPlayerControlViewLayoutManager.肌緭(this.manager);
                return;
            default:
                StyledPlayerControlViewLayoutManager.祴嚚橺谋肬鬧舘(this.manager);
                return;
        }
    }
}
