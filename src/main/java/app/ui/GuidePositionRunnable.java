/*
 * Positions two guide overlays against on-screen anchors and starts the guide animation: the
 * withdraw image goes to the bottom-right corner of the layout, and the Lottie view goes beside
 * the arrow. It reads screen locations and sizes, so it must run after layout, which is why
 * GuideLayoutPositioner posts it to the view.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GuidePositionRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout layout;
    public final ImageView redWithdrawView;
    public final ImageView arrowView;
    public final LottieAnimationView guideView;

    public GuidePositionRunnable(final ConstraintLayout layout, final ImageView view, final ImageView arrowView, final LottieAnimationView guideView) {
        this.layout = layout;
        redWithdrawView = view;
        this.arrowView = arrowView;
        this.guideView = guideView;
    }

    @Override
    public final void run() {
        // PatchProxy hook: a supported patch replaces the whole positioning step.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final int[] buttonXy = new int[2];
        layout.getLocationOnScreen(buttonXy);
        // Example: layout top at screen y 400 with height 100, and dp_2 at 6 px, gives y = 494, so
        // the image sits 2 dp above the layout's bottom edge.
        final float y = (buttonXy[1] + layout.getHeight()) - ResUtils.getDimen((int) R.dimen.dp_2);
        redWithdrawView.setY(y);
        // Aligns the right edges: for a layout at x 50 with width 300, and an image 60 wide, x =
        // 290.
        redWithdrawView.setX((buttonXy[0] + layout.getWidth()) - redWithdrawView.getWidth());
        final int[] arrowXy = new int[2];
        arrowView.getLocationOnScreen(arrowXy);
        // Centres the animation vertically on the arrow, then raises it by 10 dp.
        final float arrowY = (arrowXy[1] + (arrowView.getHeight() / 2.0f)) - ResUtils.getDimen((int) R.dimen.dp_10);
        guideView.setY(arrowY);
        final int arrowWidth = arrowView.getWidth();
        // Shifts the animation left by five eighths of the arrow width; for an arrow at x 200 that
        // is 80 wide, x = 200 − 50 = 150.
        final float x = arrowXy[0] - ((arrowWidth * 5.0f) / 8);
        guideView.setX(x);
        // 0 is View.VISIBLE; the view is shown only after it has been placed, then the animation
        // starts.
        guideView.setVisibility(0);
        guideView.playAnimation();
    }
}
