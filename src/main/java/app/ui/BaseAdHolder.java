package app.ui;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded Baidu ad as the mediation host holds it. Its events go to callback (exposure 1008,
 * click 1009, close 1014) and are dropped while there is none. Calls from the host it has no
 * answer for get the default of the type asked for (-99999985).
 */
public abstract class BaseAdHolder implements Function<SparseArray<Object>, Object> {
    public Function callback;

    public final void notifyExposed() {
        if (this.callback != null) {
            SparseArray<Object> event = new SparseArray<>();
            AdEventBuilder.putEvent(1008, event, -99999987, -99999985, Void.class);
            this.callback.apply(event);
        }
    }

    @Override
    public Object apply(SparseArray<Object> params) {
        return ArrayUtils.defaultReply(params);
    }
}
