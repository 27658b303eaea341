package app.ui;

import android.view.View;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * The library lambdas the minifier merged into {@link StopCountdownClickListener} (kinds default), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in StopCountdownClickListener.
 */
final class StopCountdownClickListenerLibraryCases {
    public Object target;
    public int type;

    public void onClick(View v) {
        switch (type){
            default -> {
                StyledPlayerControlView.AudioTrackSelectionAdapter.刻槒唱镧詴((StyledPlayerControlView.AudioTrackSelectionAdapter) target, v);
            }
        }
    }
}
