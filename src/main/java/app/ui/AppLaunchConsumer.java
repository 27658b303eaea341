/*
 * Rx consumer that, for each emitted value, may log a tagged message and then starts
 * SubscriptionTickCoroutine on the scheduler of the SubscriptionHolder singleton. Both methods
 * first ask PatchProxy whether a patch handles the call and return early if so. The context passed
 * to the constructor is the application object.
 */
package app.ui;

import android.content.Context;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class AppLaunchConsumer<T> implements Consumer {
    public final Context context;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void accept(Object it) {
        // When a patch supports this call, the body is skipped entirely. Otherwise the emitted
        // value is cast to Long, so a value of any other type throws ClassCastException.
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4242, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.handleValue((Long) it);
    }

    private final void handleValue(Long it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4241, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        SubscriptionHolder holder = SubscriptionHolder.instance;
        String message = XorCipher.xorTransform("", "");
        String simpleName = holder.getClass().getSimpleName();
        XorCipher.xorTransform("", "");
        // Logging happens only when ToastUtils reports the config as enabled. The line is built
        // around the holder's simple class name.
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer sink = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", sink, "");
            sink.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
        }

        Context context = this.context;
        Object[] args = new Object[]{holder, context};
        Class[] argTypes = new Class[]{SubscriptionHolder.class, Context.class};
        // Two patch checks guard the launch: the static entry first, then the instance entry. If
        // either one is supported, the coroutine is not started here.
        if (!PatchProxy.proxy(args, (Object) null, SubscriptionHolder.changeQuickRedirect, true, 4236, argTypes, Void.TYPE).isSupported) {
            if (PatchProxy.proxy(new Object[]{context}, holder, SubscriptionHolder.changeQuickRedirect, false, 4235, new Class[]{Context.class}, Void.TYPE).isSupported) {
                return;
            }
            AppUtils.startCoroutine(holder.scheduler, null, 0, new SubscriptionTickCoroutine(null), 3);
        }
    }

    public AppLaunchConsumer(IdiomApp context) {
        this.context = (Context) context;
    }
}
