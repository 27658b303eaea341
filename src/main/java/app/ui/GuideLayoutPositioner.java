/*
 * Guide-step listener that, when a guide view is shown, finds its Lottie guide animation and red
 * withdraw image and hands them, together with the stored anchor layout and arrow image, to a
 * GuidePositionRunnable.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.core.Controller;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class GuideLayoutPositioner implements GuideStepListener {

    public final ConstraintLayout layout;
    public final ImageView arrowView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public GuideLayoutPositioner(final ConstraintLayout layout, final ImageView view) {
        this.layout = layout;
        arrowView = view;
    }


    @Override
    public final void showGuide(final View view, final Controller guideController) {
        // PatchProxy hook: when an installed patch reports this call as supported, the patch has
        // handled it and the body here is skipped.
        if (PatchProxy.proxy(new Object[]{view, guideController}, this, changeQuickRedirect, false, 5375, new Class[]{View.class, Controller.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        final LottieAnimationView guideView = view.findViewById(R.id.iv_guide);
        final ImageView view2 = view.findViewById(R.id.iv_guide_red_withdraw);
        // Posting to the guide view defers positioning until after layout, when the sizes and
        // screen positions read by the runnable are valid.
        guideView.post(new GuidePositionRunnable(layout, view2, arrowView, guideView));
    }
}
