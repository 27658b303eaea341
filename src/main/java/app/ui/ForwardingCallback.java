/*
 * Reads outer.callback on each call, so whichever callback the owner holds at that moment receives
 * it.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;

public final class ForwardingCallback implements BYBaseCallBack {

    public final CallbackOwner outer;


    public ForwardingCallback(CallbackOwner outer) {
        this.outer = outer;
    }

    @Override
    public void call() {
        outer.callback.call();
    }
}
