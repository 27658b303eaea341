/*
 * Kotlin one-argument function that, when invoked, un-posts a stored Runnable from the holder's
 * view and returns the shared VoidValue instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * 移除回调任务
 **/
public final class CallbackRemover extends LambdaBase implements Function1 {
    public final ViewHolder holder;
    public final Runnable callback;

    @Override
    public final Object invoke(Object e) {
        // The argument is only cast, never used; a non-Throwable argument throws
        // ClassCastException here, while null passes.
        Throwable throwable = (Throwable) e;
        this.holder.view.removeCallbacks(this.callback);
        return VoidValue.instance;
    }

    public CallbackRemover(ViewHolder holder, CallbackTask callback) {
        super(1);
        this.holder = holder;
        this.callback = callback;
    }
}
