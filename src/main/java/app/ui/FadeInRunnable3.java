/*
 * Runnable that reveals three views in the owning RewardDialog's binding and fades them in. It
 * makes phoneText, arrowIcon and bottomDivider visible, then loads one fade_in animation and
 * attaches it to all three. Nothing runs locally if a patch handler takes the call.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FadeInRunnable3 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardDialog owner;

    public FadeInRunnable3(RewardDialog rewardDialog) {
        this.owner = rewardDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When a loaded patch reports isSupported, it has already handled run(), so the local body
        // is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RewardDialog rewardDialog = this.owner;
        // getBinding() must return an OrderItemBinding, or each cast throws ClassCastException.
        View phoneText = ((OrderItemBinding) rewardDialog.getBinding()).phoneText;
        Checks.checkNotNullExpressionValue(phoneText, EncodedStrings.decode("", ""));
        // 0 is View.VISIBLE.
        phoneText.setVisibility(0);
        View arrowIcon = ((OrderItemBinding) rewardDialog.getBinding()).arrowIcon;
        Checks.checkNotNullExpressionValue(arrowIcon, EncodedStrings.decode("", ""));
        arrowIcon.setVisibility(0);
        View bottomDivider = ((OrderItemBinding) rewardDialog.getBinding()).bottomDivider;
        Checks.checkNotNullExpressionValue(bottomDivider, EncodedStrings.decode("", ""));
        bottomDivider.setVisibility(0);
        // One Animation instance is loaded and shared, so the three views get the same timing
        // rather than separate instances.
        Animation fadeIn = AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.fade_in);
        ((OrderItemBinding) rewardDialog.getBinding()).phoneText.setAnimation(fadeIn);
        ((OrderItemBinding) rewardDialog.getBinding()).arrowIcon.setAnimation(fadeIn);
        ((OrderItemBinding) rewardDialog.getBinding()).bottomDivider.setAnimation(fadeIn);
    }
}
