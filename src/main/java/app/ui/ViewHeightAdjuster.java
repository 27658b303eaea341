/*
 * Runnable that grows a view by the status bar height. It adds the ScreenMetrics status bar height
 * for the activity to both the given layout params' height and the view's top padding. It reads
 * the view's current height, which is 0 before layout. It must therefore run after layout, or the
 * height becomes only the status bar height.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAdjuster implements Runnable {

    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public final Activity activity;

    @Override
    public final void run() {
        View target = this.view;
        int height = target.getHeight();
        Object metrics = new ScreenMetrics(this.activity);
        // For example, a 200 px view with a 60 px status bar gets a height of 260.
        this.layoutParams.height = height + ((ScreenMetrics) metrics).statusBarHeight;
        View paddedView = this.view;
        int paddingLeft = paddedView.getPaddingLeft();
        int paddingTop = this.view.getPaddingTop();
        Object paddingMetrics = new ScreenMetrics(this.activity);
        // The top padding grows by the same amount, so each run adds the status bar height again.
        paddedView.setPadding(paddingLeft, paddingTop + ((ScreenMetrics) paddingMetrics).statusBarHeight, this.view.getPaddingRight(), this.view.getPaddingBottom());
    }

    public ViewHeightAdjuster(ViewGroup.LayoutParams layoutParams, View view, Activity activity) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.activity = activity;
    }
}
