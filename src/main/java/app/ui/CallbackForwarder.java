/*
 * Adapts a CallbackOwner to the callback interface: each call() reads the owner's callback field
 * at that moment and invokes it, so reassigning the field changes the target.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;

public final class CallbackForwarder implements BYBaseCallBack {
    public final CallbackOwner callbackOwner;

    public CallbackForwarder(CallbackOwner callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override // com.solraren.sdk.basic.itf.BYBaseCallBack
    public final void call() {
        this.callbackOwner.callback.call();
    }
}
