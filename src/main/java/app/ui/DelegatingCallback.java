/*
 * Wraps a BYBaseCallBack so it can be passed to BYThreadUtil.switchMainThread; call() forwards
 * unchanged.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;

public final class DelegatingCallback implements BYBaseCallBack {
    public final BYBaseCallBack delegate;

    @Override
    public void call() {
        delegate.call();
    }

    public DelegatingCallback(BYBaseCallBack delegate) {
        this.delegate = delegate;
    }
}
