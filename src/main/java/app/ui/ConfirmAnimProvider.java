/*
 * Supplies, through one shared no-argument function instance, an Animation loaded from the
 * with_confirm_anim resource with a SoundAnimationListener attached. RewardDialog wraps it in a
 * Lazy so the animation is only built when it is first requested.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAnimProvider extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final ConfirmAnimProvider INSTANCE = new ConfirmAnimProvider();

    public ConfirmAnimProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5049, new Class[0], Object.class);
		if (patchProxyResult.isSupported) {
			return patchProxyResult.result;
		}

		// Two redirect checks run in turn, one for the generic Object signature and one for the
		// Animation-typed one, and either can supply the result and skip loading.
		PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5048, new Class[0], Animation.class);
		if (patchProxyResult2.isSupported) {
			return (Animation) patchProxyResult2.result;
		}

		// Every call inflates a new Animation from the application context, so a caller that wants
		// one shared instance has to cache it.
		Animation config = AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.with_confirm_anim);
		Animation.AnimationListener listener = new SoundAnimationListener();
		config.setAnimationListener(listener);
		return config;
	}
}
