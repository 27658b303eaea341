package app.ui;

import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;

/**
 * AdPreloader.checkShow's cache-wait tick: it holds the show callback that ForwardingCallback
 * (cache done) and CallbackForwarder (wait timed out) run once the wait ends.
 */
public abstract class CallbackOwner implements BYAbsCallBack<Object> {
    public final BYBaseCallBack callback;

    public CallbackOwner(BYBaseCallBack callback) {
        this.callback = callback;
    }
}
