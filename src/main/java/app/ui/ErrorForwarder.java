/*
 * An error consumer that prints the stack trace of the received Throwable. It then ends the
 * captured ObservableEmitter with a fresh Throwable in place of the original, so subscribers get
 * no reference to the original cause. The whole body can be redirected through a proxy call keyed
 * by a fixed method index.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorForwarder implements Consumer {
    public final ObservableEmitter emitter;

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here, before the proxy is consulted.
        Throwable throwable = (Throwable) obj;
        // The emitter and error are packed with their parameter types so that a redirected
        // implementation receives the same arguments.
        Object[] args = new Object[2];
        Emitter emitter = this.emitter;
        args[0] = emitter;
        args[1] = throwable;
        // Skipped when a hot-fix patch handles this call instead
        if (!PatchProxy.proxy(args, null, IdiomApp.changeQuickRedirect, true, 2683,
                new Class[]{ObservableEmitter.class, Throwable.class}, void.class).isSupported) {
            throwable.printStackTrace();
            emitter.onError(new Throwable(StringDecoder.decode("", "")));
        }
    }

    public ErrorForwarder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
