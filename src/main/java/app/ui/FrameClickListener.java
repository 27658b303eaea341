package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** The red-packet tab of MainActivity's bottom bar (frame_center): shows that tab (DebouncedClickListener6 is the quiz tab's). */
public final class FrameClickListener implements View.OnClickListener {
    public final View view;
    public final MainActivity activity;

    public FrameClickListener(View view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRedpkgPage();
        activity.selectTab(1);
    }
}
