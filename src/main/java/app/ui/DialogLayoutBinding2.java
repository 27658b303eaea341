/*
 * Holds direct references to the views of one dialog layout. These are a ConstraintLayout root, a
 * RadiusLinearLayout, two LinearLayouts, two LottieAnimationViews and four TextViews. Callers use
 * the fields directly instead of looking views up by id, and reach the top view through getRoot as
 * ViewBinding requires.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DialogLayoutBinding2 implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Top-level view of the layout, returned by getRoot unless a patch supplies another view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusLinearLayout radiusLayout;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public DialogLayoutBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull RadiusLinearLayout radiusLayout,
        @NonNull LinearLayout firstLinearLayout,
        @NonNull LinearLayout secondLinearLayout,
        @NonNull LottieAnimationView firstAnimation,
        @NonNull LottieAnimationView secondAnimation,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.radiusLayout = radiusLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // No arguments are passed because getRoot takes none. When a patch handles the call, its
        // result is cast to View and returned in place of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3907, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }
}
