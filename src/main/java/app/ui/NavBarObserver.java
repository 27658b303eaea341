/*
 * Content observer that, on each change, rebuilds the screen metrics and re-lays out a navigation
 * bar view together with the content padding beside it. A system setting marks the bar as
 * minimized, in which case the bar is hidden. Otherwise the bar is docked at the bottom or at the
 * end edge, with matching padding unless full screen is on. The results are written into fields of
 * the shared ActionBarHelper.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public final class NavBarObserver extends ContentObserver {
    public final ActionBarHelper helper;
    public final View navBarView;

    public NavBarObserver(ActionBarHelper helper, Handler handler, View navView) {
        super(handler);
        this.helper = helper;
        this.navBarView = navView;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Metrics are rebuilt first, so the navigation bar sizes read below come from the new
        // configuration.
        helper.screen = new ScreenMetrics(helper.activity);
        // Top padding is kept unchanged; only bottom and right are recomputed, and left is always
        // set to 0.
        int currentPaddingTop = helper.contentView.getPaddingTop();
        // [0] = bottom padding, [1] = right padding
        int[] padding = new int[2];
        padding[0] = helper.contentView.getPaddingBottom();
        padding[1] = helper.contentView.getPaddingRight();
        // Without an activity or resolver the setting can't be read, so the current bottom and
        // right padding are kept.
        if (helper.activity == null || helper.activity.getContentResolver() == null) {
            helper.contentView.setPadding(0, currentPaddingTop, padding[1], padding[0]);
            helper.lastNavVisible = 0;
            helper.lastPaddingTop = currentPaddingTop;
            helper.lastPaddingRight = padding[1];
            helper.lastPaddingBottom = padding[0];
            return;
        }
        View navView = navBarView;
        // A value of 1 means minimized; a missing setting defaults to 0, so the bar is shown.
        if (Settings.System.getInt(helper.activity.getContentResolver(), "navigationbar_is_min", 0) == 1) {
            navView.setVisibility(View.GONE);
            padding[0] = 0;
            padding[1] = 0;
        } else {
            navView.setVisibility(View.VISIBLE);
            View contentRoot = helper.contentHost.findViewById(android.R.id.content);
            // When the content is hidden, the bar stays visible but no padding is reserved for it.
            if (!ActionBarHelper.isContentHidden(contentRoot)) {
                // Sizes are cached on first use and are not read again on later changes, even
                // though the metrics are rebuilt.
                if (helper.navHeight == 0) {
                    helper.navHeight = helper.screen.navigationBarHeight;
                }
                if (helper.navWidth == 0) {
                    helper.navWidth = helper.screen.navigationBarWidth;
                }
                FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) navView.getLayoutParams();
                // Tablets dock the bar along the bottom and pad the bottom; other screens dock it
                // at the end edge and pad the right side.
                if (helper.screen.isTablet()) {
                    vp.gravity = Gravity.BOTTOM;
                    vp.height = helper.navHeight;
                    padding[0] = helper.config.fullScreen ? 0 : helper.navHeight;
                    padding[1] = 0;
                } else {
                    vp.gravity = Gravity.END;
                    vp.width = helper.navWidth;
                    padding[1] = helper.config.fullScreen ? 0 : helper.navWidth;
                    padding[0] = 0;
                }
                navView.setLayoutParams(vp);
            } else {
                padding[0] = 0;
                padding[1] = 0;
            }
        }
        helper.contentView.setPadding(0, currentPaddingTop, padding[1], padding[0]);
        // lastNavVisible is set to 0 on every path.
        helper.lastNavVisible = 0;
        helper.lastPaddingTop = currentPaddingTop;
        helper.lastPaddingRight = padding[1];
        helper.lastPaddingBottom = padding[0];
    }
}
