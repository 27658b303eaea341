/*
 * View binding that holds typed references to the views of one layout. The constructor receives
 * every view and stores each in a field. getRoot returns the outer RelativeLayout unless
 * PatchProxy supplies a patched result.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drabelix.question.helper.MediaPlayerView;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class QuizOverlayBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy so that getRoot can be redirected to a patched implementation.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconImage;
    /**
     * Outer view of the layout, returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final RelativeLayout timerLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MediaPlayerView mediaPlayer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LottieAnimationView secondLottieView;
    @NonNull
    public final StrokeTextView outlinedCountText;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RadiusTextView primaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RadiusTextView secondaryButton;
    @NonNull
    public final StrokeTextView outlinedText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView bottomImage;

    /**
     * Parameters arrive in a different order from the field declarations. The first RelativeLayout
     * is the root, the three ConstraintLayouts become contentLayout, bottomLayout and footerLayout
     * in that order, and the first five ImageViews become the left, right, top, bottom and close
     * images. Swapping arguments of the same type still compiles but binds views to the wrong
     * fields.
     */
    public QuizOverlayBinding(@NonNull RelativeLayout relativeLayout, @NonNull BarrageView barrageView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView6, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView2, @NonNull RadiusTextView radiusTextView, @NonNull RadiusTextView radiusTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull StrokeTextView strokeTextView, @NonNull StrokeTextView strokeTextView2, @NonNull TextView textView6, @NonNull FrameLayout frameLayout2, @NonNull MediaPlayerView mediaPlayerView, @NonNull ConstraintLayout constraintLayout3) {
        this.rootLayout = relativeLayout;
        this.barrageView = barrageView;
        this.contentLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.dividerView = view;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.topImage = imageView3;
        this.bottomImage = imageView4;
        this.closeImage = imageView5;
        this.lottieView = lottieAnimationView;
        this.progressBar = progressBar;
        // The sixth ImageView comes after the ProgressBar in the argument list, not with the other
        // five.
        this.iconImage = imageView6;
        this.timerLayout = relativeLayout2;
        this.frameLayout = frameLayout;
        // The two Lottie views are apart in the list: the first follows closeImage, the second
        // follows frameLayout.
        this.secondLottieView = lottieAnimationView2;
        this.primaryButton = radiusTextView;
        this.secondaryButton = radiusTextView2;
        // The six TextViews become title, subtitle, score, time and count in order, and the sixth,
        // after both StrokeTextViews, becomes hint.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.scoreText = textView3;
        this.timeText = textView4;
        this.countText = textView5;
        this.outlinedText = strokeTextView;
        this.outlinedCountText = strokeTextView2;
        this.hintText = textView6;
        // The second FrameLayout, near the end of the list, is overlayLayout; the first is
        // frameLayout.
        this.overlayLayout = frameLayout2;
        this.mediaPlayer = mediaPlayerView;
        this.footerLayout = constraintLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // If a patch handles getRoot, its returned View is used instead of rootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3855, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootLayout;
    }
}
