package app.ui;

import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class ForwardingCallback implements BYBaseCallBack {

    public final CallbackOwner outer;


    public ForwardingCallback(CallbackOwner outer) {
        this.outer = outer;
    }

    @Override
    public void call() {
        outer.action.call();
    }
}
