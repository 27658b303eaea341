/*
 * Wraps a BYBaseCallBack so runCallback can post it to the main thread; call() forwards unchanged.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;

public final class CallbackWrapper implements BYBaseCallBack {

    public final BYBaseCallBack callback;

    public CallbackWrapper(BYBaseCallBack inner) {
        this.callback = inner;
    }

    @Override
    public void call() {
        callback.call();
    }
}
