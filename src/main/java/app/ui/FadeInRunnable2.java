/*
 * A runnable that makes three views of the dialog's binding visible and gives each of them the
 * fade_in animation. A Robust PatchProxy check runs first and can replace the whole body.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 淡入动画
 */
public final class FadeInRunnable2 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardDialog fragment;

    public FadeInRunnable2(RewardDialog orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    public void run() {
        // If a patch registered in changeQuickRedirect reports support for this method, run
        // returns without touching any view.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5052, new Class[0], Void.TYPE).isSupported) return;
        RewardDialog orderDetailFragment = this.fragment;
        View textView = ((OrderItemBinding) orderDetailFragment.getBinding()).orderIdText;
        // Each view is made visible before the animation is attached, so the animation plays on a
        // shown view.
        textView.setVisibility(View.VISIBLE);
        View textView2 = ((OrderItemBinding) orderDetailFragment.getBinding()).stageLabel;
        textView2.setVisibility(View.VISIBLE);
        View textView3 = ((OrderItemBinding) orderDetailFragment.getBinding()).metaText;
        textView3.setVisibility(View.VISIBLE);
        // The animation is loaded once, using the context from EventBusUtils.getContext, and the
        // same Animation instance is set on all three views.
        Animation loadAnimation=AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.fade_in);
        ((OrderItemBinding) orderDetailFragment.getBinding()).orderIdText.setAnimation(loadAnimation);
        ((OrderItemBinding) orderDetailFragment.getBinding()).stageLabel.setAnimation(loadAnimation);
        ((OrderItemBinding) orderDetailFragment.getBinding()).metaText.setAnimation(loadAnimation);
    }
}
