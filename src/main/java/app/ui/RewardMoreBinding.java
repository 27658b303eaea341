/*
 * Holds typed references to the views of one layout so callers reach them without lookups. The
 * constructor stores each view it is given in its own field. getRoot returns the outer
 * RelativeLayout unless the PatchProxy dispatch reports the call as supported, in which case the
 * proxy's result is returned instead.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RewardMoreBinding implements ViewBinding {
    /**
     * Static value passed to the PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView ivFifth;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    /**
     * Returned by getRoot on the normal path.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final StrokeTextView strokeText;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSixth;
    @NonNull
    public final TextView tvThird;

    /**
     * Argument order differs from field order: the fifth image view comes after the animation
     * view, and the stroke text sits between the first and second text views. Callers must pass
     * the views in exactly this sequence, because same-typed views placed in the wrong position
     * would still compile.
     */
    public RewardMoreBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView5, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView, @NonNull StrokeTextView strokeTextView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = relativeLayout;
        this.ivFirst = imageView;
        this.ivSecond = imageView2;
        this.ivThird = imageView3;
        this.ivFourth = imageView4;
        this.animationView = lottieAnimationView;
        this.ivFifth = imageView5;
        this.layoutFirst = relativeLayout2;
        this.layoutSecond = relativeLayout3;
        this.layoutThird = relativeLayout4;
        this.tvFirst = textView;
        this.strokeText = strokeTextView;
        this.tvSecond = textView2;
        this.tvThird = textView3;
        this.tvFourth = textView4;
        this.tvFifth = textView5;
        this.tvSixth = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The call passes no arguments and View as the expected return type; isSupported decides
        // whether the proxy's result replaces the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3803, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }
}
