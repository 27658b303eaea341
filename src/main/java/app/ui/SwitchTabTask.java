package app.ui;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Shows a tab of MainActivity a moment after it was asked for (MainActivity.switchTab). */
public final class SwitchTabTask implements Runnable {
    public final MainActivity activity;
    public final int tab;

    public SwitchTabTask(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void run() {
        if (tab == 1) {
            activity.showRedpkgPage();
        } else {
            activity.showHomePage();
        }
        activity.selectTab(tab);
    }
}
