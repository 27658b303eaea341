/*
 * A Runnable that, when run, passes its stored StyledPlayerControlViewLayoutManager to one of two
 * static methods on that class, chosen by an index fixed at construction.
 */
package app.ui;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class PlayerControlRunnable implements Runnable {
    public final int index;
    public final StyledPlayerControlViewLayoutManager manager;

    public PlayerControlRunnable(StyledPlayerControlViewLayoutManager styledPlayerControlViewLayoutManager, int i) {
        this.index = i;
        this.manager = styledPlayerControlViewLayoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        StyledPlayerControlViewLayoutManager styledPlayerControlViewLayoutManager = this.manager;
        // Index 0 selects the first method; every other value, negative ones included, falls to
        // the default branch.
        switch ( i) {
            case 0:
                StyledPlayerControlViewLayoutManager.刻槒唱镧詴(styledPlayerControlViewLayoutManager);
                return;
            default:
                StyledPlayerControlViewLayoutManager.酸恚辰橔纋黺(styledPlayerControlViewLayoutManager);
                return;
        }
    }
}
