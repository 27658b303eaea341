/*
 * Holds the views of one inflated next-stage dialog: the root ConstraintLayout and ten child
 * views. They are handed in once through the constructor and kept in final fields for the dialog
 * code to read, and getRoot gives back the root as the view the dialog shows.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_enter_next_stage (RewardDialog2), fields in the order RewardBindingInflater
 * passes the views.
 */
public final class DialogEnterNextStageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clLuckyProcess;

    @NonNull
    public final RadiusTextView ivAllGet;

    @NonNull
    public final LottieAnimationView ivGuide;

    @NonNull
    public final LottieAnimationView ivLuckyCard;

    @NonNull
    public final LottieAnimationView ivLuckyProcess;

    @NonNull
    public final ShapeableImageView ivUserHead;

    @NonNull
    public final LottieAnimationView lottieLightWx;

    @NonNull
    public final ConstraintLayout rlUpStage;

    @NonNull
    public final TextView tvLuckyTips;

    @NonNull
    public final StrokeTextView tvWxAmount;

    /**
     * Arguments are stored in the order given, with no checks. ivGuide, ivLuckyCard,
     * ivLuckyProcess and lottieLightWx share one type, as do root, clLuckyProcess and rlUpStage,
     * so swapping two of them still compiles but binds the wrong view.
     */
    public DialogEnterNextStageBinding(@NonNull ConstraintLayout root,
                                       @NonNull ConstraintLayout clLuckyProcess,
                                       @NonNull RadiusTextView ivAllGet,
                                       @NonNull LottieAnimationView ivGuide,
                                       @NonNull LottieAnimationView ivLuckyCard,
                                       @NonNull LottieAnimationView ivLuckyProcess,
                                       @NonNull ShapeableImageView ivUserHead,
                                       @NonNull LottieAnimationView lottieLightWx,
                                       @NonNull ConstraintLayout rlUpStage, @NonNull TextView tvLuckyTips,
                                       @NonNull StrokeTextView tvWxAmount) {
        this.root = root;
        this.clLuckyProcess = clLuckyProcess;
        this.ivAllGet = ivAllGet;
        this.ivGuide = ivGuide;
        this.ivLuckyCard = ivLuckyCard;
        this.ivLuckyProcess = ivLuckyProcess;
        this.ivUserHead = ivUserHead;
        this.lottieLightWx = lottieLightWx;
        this.rlUpStage = rlUpStage;
        this.tvLuckyTips = tvLuckyTips;
        this.tvWxAmount = tvWxAmount;
    }

    /**
     * Returns the stored root itself, so a caller attaching it shows the same instance that the
     * other fields' views live under.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
