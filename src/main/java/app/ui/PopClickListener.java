package app.ui;

import android.widget.TextView;
import android.view.View;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** The red-packet pop over MainActivity's bottom bar (rp_pop): it goes away and the red-packet tab shows. */
public final class PopClickListener implements View.OnClickListener {
    public final TextView view;
    public final MainActivity activity;

    public PopClickListener(TextView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        view.clearAnimation();
        ViewVisibilityUtils.hide(view);
        activity.showRedpkgPage();
        activity.selectTab(1);
    }
}
