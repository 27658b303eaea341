/*
 * Sets the bottom padding of the activity's content view when the visible window area changes, as
 * when a soft keyboard opens. The constructor finds the content child, unwrapping a DrawerLayout,
 * and records its paddings. onGlobalLayout pads by the gap between the view height and the visible
 * frame, and applyPadding restores the recorded paddings.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final Activity activity;
  public final ActionBarHelper host;
  public int lastKeyboardHeight;
  public boolean paddingApplied;
  public View contentView;
  public final View decorView;
  public final Window contentView2;
  public final View paddedAsDrawer;
  public int basePaddingLeft = 0;
  public int basePaddingTop = 0;
  public int basePaddingRight = 0;
  public int basePaddingBottom = 0;

  public KeyboardPaddingListener(
      ActionBarHelper actionBarHelper, Activity activity, Window window) {
    this.host = actionBarHelper;
    this.activity = activity;
    this.contentView2 = window;
    this.decorView = window.getDecorView();
    FrameLayout content = (FrameLayout) this.decorView.findViewById(android.R.id.content);
    // Only the first child of the content frame is used, and a DrawerLayout is unwrapped once to
    // its own first child.
    View contentView4 = content.getChildAt(0);
    this.contentView = contentView4;
    if (contentView4 != null) {
      if (contentView4 instanceof DrawerLayout) {
        this.contentView = ((DrawerLayout) contentView4).getChildAt(0);
      }
      if (this.contentView != null) {
        basePaddingLeft = this.contentView.getPaddingLeft();
        basePaddingTop = this.contentView.getPaddingTop();
        basePaddingRight = this.contentView.getPaddingRight();
        basePaddingBottom = this.contentView.getPaddingBottom();
      }
    }
    this.paddedAsDrawer = this.contentView != null ? this.contentView : content;
    new ScreenMetrics(activity);
  }

  @Override
  public final void onGlobalLayout() {
    // Nothing happens unless the host and its options exist and shadowEnabled is true.
    if (host == null || host.options == null || !host.options.shadowEnabled) {
      return;
    }

    final var screenMetrics = new ScreenMetrics(activity);
    final var bounds = new Rect();
    decorView.getWindowVisibleDisplayFrame(bounds);
    // The padded view's height minus the bottom of the visible frame: a 2000 px view with the
    // frame ending at 1200 gives 800.
    final var visibleHeight = (int) (paddedAsDrawer.getHeight() - bounds.bottom);
    if (visibleHeight != lastKeyboardHeight) {
      // The value is stored before the hidden check, so a hidden layout at this height is not
      // processed again on the next pass.
      lastKeyboardHeight = visibleHeight;
      var viewById = contentView2.getDecorView().findViewById(android.R.id.content);
      if (ActionBarHelper.isContentHidden(viewById)) {
        return;
      }
      if (contentView != null) {
        // A gap no larger than the navigation bar counts as no keyboard: with a 120 px bar, 800
        // pads by 800 plus the base bottom, while 100 keeps the base.
        int bottomPadding =
            visibleHeight > screenMetrics.navigationBarHeight
                ? visibleHeight + basePaddingBottom
                : basePaddingBottom;
        paddedAsDrawer.setPadding(
            basePaddingLeft, basePaddingTop, basePaddingRight, bottomPadding);
      } else {
        // Without a content child the host's own paddings are used
        var defaultRootPaddingBottom = host.paddingBottom;
        // Here the gap must exceed twice the bar height, and the two assignments add back up to
        // visibleHeight: 800 with a 120 px bar pads by 800.
        if (visibleHeight - screenMetrics.navigationBarHeight > screenMetrics.navigationBarHeight) {
          defaultRootPaddingBottom = visibleHeight - screenMetrics.navigationBarHeight;
          defaultRootPaddingBottom = screenMetrics.navigationBarHeight + defaultRootPaddingBottom;
        }
        paddedAsDrawer.setPadding(
            host.paddingLeft, host.paddingTop, host.paddingRight, defaultRootPaddingBottom);
      }
    }
  }

  public final void applyPadding() {
    // Restores paddings only when paddingApplied is true, choosing the recorded or the host
    // paddings in the same way as onGlobalLayout.
    if (!paddingApplied) {
      return;
    }
    if (contentView != null) {
      paddedAsDrawer.setPadding(
          basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom);
    } else {
      paddedAsDrawer.setPadding(
          host.paddingLeft, host.paddingTop, host.paddingRight, host.paddingBottom);
    }
  }
}
