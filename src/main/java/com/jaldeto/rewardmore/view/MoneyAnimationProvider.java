/*
 * Supplies, as a no-argument function, the float-text animation for a RewardTipView. It loads the
 * cash_up_anim animation from the given context and attaches a RewardTipAnimationListener bound to
 * that view. RewardTipView wraps this provider in its moneyAnimationLazy and reads the result
 * through getMoneyAnimation.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.LambdaBase;

public final class MoneyAnimationProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Context used to load the animation resource; the owning view, held in this$0, is handed to
     * the listener.
     */
    public final /* synthetic */ Context $context;
    public final /* synthetic */ RewardTipView this$0;

    public MoneyAnimationProvider(Context context, RewardTipView rewardTipView) {
        super(0);
        this.$context = context;
        this.this$0 = rewardTipView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Animation loadAnimation;
        // Two patch checks run in turn: the first can replace invoke as a whole, the second only
        // the animation-building step. When neither is patched, the animation is loaded below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5889, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5888, new Class[0],
                Animation.class);
        if (result2.isSupported) {
            loadAnimation = (Animation) result2.result;
        } else {
            // Each time this branch runs it loads a new Animation and registers a new listener on
            // it.
            loadAnimation = AnimationUtils.loadAnimation(this.$context, R.anim.cash_up_anim);
            loadAnimation.setAnimationListener(new RewardTipAnimationListener(this.this$0));
        }
        return loadAnimation;
    }
}
