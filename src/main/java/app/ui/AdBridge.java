/*
 * Turns typed calls into messages for one Function callback: each call fills a SparseArray with an
 * event code, an expected result class and integer-keyed arguments, hands it to callback.apply,
 * and query methods read the answer back. A bridge's parent is either an AdRequest or another
 * AdBridge, and the slot id, extra and state queries climb through bridge parents until they reach
 * a request. mode records the constructor used: 0 for the no-argument one, 1 for a request, 2 for
 * a child of another bridge. applyFunction with code 8241 rebuilds parent and callback from
 * incoming params, then either hands a bidding request back to the new callback or calls the
 * subclass's render. Nearly every method does nothing, or returns a default, when callback is
 * null.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class AdBridge extends AdBase {
    /**
     * Receives every outgoing message; applyFunction replaces it on code 8241, so calls before
     * that go to the constructor's callback and calls after it go to the request's function.
     */
    public Function callback;
    /**
     * Holds either an AdRequest or an AdBridge; getSlotId and getExtra cast any non-bridge parent
     * to AdRequest, so no other type may be stored here.
     */
    public Object parent;
    public final int mode;

    @Override
    public final SparseArray get() {
        return null;
    }

    /**
     * Mode 0 starts with no parent and no callback; both stay null until applyFunction receives
     * code 8241.
     */
    public AdBridge() {
        this.mode = 0;
    }

    /**
     * A child announces itself at once by sending code 8128 with itself under key 8035, so
     * callback must be non-null here; attachChild sends the same message to a child's callback.
     */
    public AdBridge(AdBridge parent, Function callback) {
        this.mode = 2;
        this.parent = parent;
        this.callback = callback;
        SparseArray params = new SparseArray();
        AdEventBuilder.putEvent(8128, params, -99999987, -99999985, Void.class);
        params.put(8035, this);
        this.callback.apply(params);
    }

    /**
     * Mode 1 sends nothing on construction; the request becomes the parent that getSlotId and
     * getExtra read.
     */
    public AdBridge(AdRequest request, Function callback) {
        this.mode = 1;
        this.callback = callback;
        this.parent = request;
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class type) {
        if (code == 8241) {
            // The Context comes from key 8009 and the request's own parameters from key 8424,
            // converted to a SparseArray before the AdRequest is built.
            Context context = (Context) ArrayUtils.castOrDefault(params.get(8009), Context.class, null);
            SparseArray<Object> requestParams = ValueSets.toSparseArray(ArrayUtils.castOrDefault(params.get(8424), Object.class, null));
            AdRequest request = new AdRequest(requestParams);
            this.parent = request;
            // The new callback is the function found under key 8011 of the request's data, or null
            // when the request has no data, which silences every later message.
            this.callback = ArrayUtils.asFunction(request.hasData()
                    ? ArrayUtils.castOrDefault(request.data.get(8011), Object.class, null) : null);
            Map<String, Object> extras = request.getExtras();
            // a bidding request is handed back to the host instead of being rendered
            if (TextUtils.equals(extras != null && extras.get("bidding_token") instanceof String
                    ? (String) extras.get("bidding_token") : "", "true")) {
                // Only the exact String "true" selects this branch: extras {"bidding_token":
                // "true"} skips render, while Boolean.TRUE or "TRUE" goes to render. The reply
                // carries code 8138, a null result class and this bridge under key 8043, and is
                // dropped when no callback was found.
                if (this.callback != null) {
                    SparseArray events = new SparseArray();
                    events.put(-99999987, 8138);
                    events.put(-99999985, null);
                    events.put(8043, this);
                    this.callback.apply(events);
                }
            } else {
                this.render(context, request);
            }
        }

        return null;
    }

    /**
     * Subclasses draw the ad here; it is called only from applyFunction and only for requests not
     * marked for bidding.
     */
    public abstract void render(Context context, AdRequest request);

    /**
     * The recursion ends at the first non-bridge parent, so a child of a child of a request
     * returns that request's slot id.
     */
    public final String getSlotId() {
        // A child bridge asks its parent bridge. With no parent the slot id is null.
        if (this.parent instanceof AdBridge) {
            return ((AdBridge) this.parent).getSlotId();
        }
        AdRequest request = (AdRequest) this.parent;
        return request != null ? request.getSlotId() : null;
    }

    public final Object getExtra() {
        // Same parent rule as getSlotId. The result is null when there is no parent.
        if (this.parent instanceof AdBridge) {
            return ((AdBridge) this.parent).getExtra();
        }
        AdRequest request = (AdRequest) this.parent;
        Object payload = null;
        if (request != null) {
            payload = request.getPayload();
        }

        return payload;
    }

    /**
     * Sends code 8108; errorCode is passed to the helper together with key 8014, and the message
     * goes under 8015, the same code and message keys used by reportFailure, setListener and
     * notifyRenderFailed.
     */
    public final void reportErrorCode(int errorCode, String message) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            RowArrangements.putEventWithValue(8108, params, -99999987, -99999985, Void.class, errorCode, 8014);
            params.put(8015, message);
            callback.apply(params);
        }
    }

    public final void notifyEvent8150() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8150, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    /**
     * Builds code 8143 by hand, with the result class Double under key -99999985; no callback or a
     * null answer gives 0.0.
     */
    public final double queryDouble() {
        Function callback = this.callback;
        Double result = null;
        if (callback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 8143);
            params.put(-99999985, Double.class);
            result = (Double) callback.apply(params);
        }

        if (result != null) {
            return result;
        } else {
            return 0.0D;
        }
    }

    /**
     * Returns an empty string only when there is no callback; a callback that answers null makes
     * this return null.
     */
    public final String getAdTitle() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8137, params, -99999987, -99999985, String.class);
            return (String) callback.apply(params);
        } else {
            return "";
        }
    }

    /**
     * Mode 0, or a parent that is not an AdBridge, asks the callback, and false stands for no
     * callback or a null answer. Every other case asks parent.
     */
    public final boolean isLoaded() {
        switch (this.parent instanceof AdBridge ? this.mode : 0) {
            case 0:
                Function callback = this.callback;
                if (callback != null) {
                    boolean loaded = false;
                    SparseArray params = new SparseArray();
                    AdEventBuilder.putEvent(8110, params, -99999987, -99999985, Boolean.class);
                    Boolean result = (Boolean) callback.apply(params);
                    if (result != null) {
                        loaded = result;
                    }

                    return loaded;
                } else {
                    return false;
                }
            default:
                return ((AdBridge) this.parent).isLoaded();
        }
    }

    /**
     * Same parent and mode selection as isLoaded, asking with code 8141 and treating a null answer
     * as false.
     */
    public final boolean isInteractive() {
        switch (this.parent instanceof AdBridge ? this.mode : 0) {
            case 0:
                Function callback = this.callback;
                if (callback != null) {
                    boolean interactive = false;
                    SparseArray params = new SparseArray();
                    AdEventBuilder.putEvent(8141, params, -99999987, -99999985, Boolean.class);
                    Boolean result = (Boolean) callback.apply(params);
                    if (result != null) {
                        interactive = result;
                    }

                    return interactive;
                } else {
                    return false;
                }
            default:
                return ((AdBridge) this.parent).isInteractive();
        }
    }

    /**
     * Same parent and mode selection as isLoaded, asking with code 8136 and treating a null answer
     * as false.
     */
    public final boolean isClosed() {
        switch (this.parent instanceof AdBridge ? this.mode : 0) {
            case 0:
                Function callback = this.callback;
                if (callback != null) {
                    boolean closed = false;
                    SparseArray params = new SparseArray();
                    AdEventBuilder.putEvent(8136, params, -99999987, -99999985, Boolean.class);
                    Boolean result = (Boolean) callback.apply(params);
                    if (result != null) {
                        closed = result;
                    }

                    return closed;
                } else {
                    return false;
                }
            default:
                return ((AdBridge) this.parent).isClosed();
        }
    }

    /**
     * Sends code 8131 with a fixed text under key 8036 and the caller's map under 8037.
     */
    public final void reportDislikeDetails(HashMap details) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8131, params, -99999987, -99999985, Void.class);
            params.put(8036, "gdt信息流模板dislike接口无关闭原因");
            params.put(8037, details);
            callback.apply(params);
        }
    }

    /**
     * Sends code 8132 with the value -1 passed alongside key 8038 and the same fixed text as
     * reportDislikeDetails under 8039.
     */
    public final void notifyDislike() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            RowArrangements.putEventWithValue(8132, params, -99999987, -99999985, Void.class, -1, 8038);
            params.put(8039, "gdt信息流模板dislike接口无关闭原因");
            callback.apply(params);
        }
    }

    /**
     * Unlike reportError, an empty or null message is still sent, under the same key 8058.
     */
    public final void reportMessage(String message) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8207, params, -99999987, -99999985, Void.class);
            params.put(8058, message);
            callback.apply(params);
        }
    }

    /**
     * The registration (code 8128, child under 8035) goes to childCallback, not to this bridge's
     * callback, so childCallback must be non-null; the parent's own callback then receives
     * childCallback as a one-element list through dispatchList.
     */
    public final void attachChild(AdBridge child, Function childCallback) {
        SparseArray params = new SparseArray();
        AdEventBuilder.putEvent(8128, params, -99999987, -99999985, Void.class);
        params.put(8035, child);
        childCallback.apply(params);
        if (this.callback != null) {
            ArrayList callbacks = new ArrayList();
            callbacks.add(childCallback);
            this.dispatchList(callbacks);
        }
    }

    public final void reportError(String message) {
        // Null or empty messages are dropped before any message is built.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8208, params, -99999987, -99999985, Void.class);
            params.put(8058, message);
            callback.apply(params);
        }
    }

    /**
     * Sends code 8112 with the listener under 8303, the key dispatchList also uses for its list,
     * plus fixed code -1 and an empty message under 8014 and 8015.
     */
    public final void setListener(Function listener) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8112, params, -99999987, -99999985, Void.class);
            params.put(8303, listener);
            params.put(8014, -1);
            params.put(8015, "");
            callback.apply(params);
        }
    }

    /**
     * Sends code 8134 with the view under 8042 and fixed error code 80003 with a fixed text under
     * 8014 and 8015.
     */
    public final void notifyRenderFailed(View view) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8134, params, -99999987, -99999985, Void.class);
            params.put(8042, view);
            params.put(8014, 80003);
            params.put(8015, "渲染失败");
            callback.apply(params);
        }
    }

    /**
     * The double is boxed and stored under key 8016 with code 8111.
     */
    public final void reportEcpm(double ecpm) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8111, params, -99999987, -99999985, Void.class);
            params.put(8016, ecpm);
            callback.apply(params);
        }
    }

    public final void notifyExposure() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8118, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    public final void notifyDismiss() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8145, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    public final void notifyShown() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8113, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    public final void reportFailure(int errorCode, String message) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            RowArrangements.putEventWithValue(8117, params, -99999987, -99999985, Void.class, errorCode, 8014);
            params.put(8015, message);
            callback.apply(params);
        }
    }

    public final void notifyComplete() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8130, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    /**
     * Sends code 8209; eventType is passed to the helper together with key 8060.
     */
    public final void notifyEventType(int eventType) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            RowArrangements.putEventWithValue(8209, params, -99999987, -99999985, Void.class, eventType, 8060);
            callback.apply(params);
        }
    }

    public final void notifyRefresh() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8146, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    /**
     * Built by hand as code 8133 with fixed coordinates -1.0F under 8040 and -2.0F under 8041.
     */
    public final void sendDefaultTouch() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 8133);
            params.put(-99999985, Void.class);
            params.put(8040, -1.0F);
            params.put(8041, -2.0F);
            callback.apply(params);
        }
    }

    /**
     * Sends the caller's own array, tagged with code 8140, rather than a new one.
     */
    public final void forwardEvent(SparseArray params) {
        Function callback = this.callback;
        if (callback != null) {
            AdEventBuilder.putEvent(8140, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    /**
     * Asks with code 8127 and converts the answer through ArrayUtils.asFunction; without a
     * callback the result is null.
     */
    public final Function getCallback() {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(8127, params, -99999987, -99999985, Object.class);
            return ArrayUtils.asFunction(callback.apply(params));
        } else {
            return null;
        }
    }

    /**
     * Asks with code 6069; no callback or a null answer gives 0.
     */
    public final int queryCount() {
        Function callback = this.callback;
        Integer result = null;
        if (callback != null) {
            SparseArray params = new SparseArray();
            AdEventBuilder.putEvent(6069, params, -99999987, -99999985, Integer.class);
            result = (Integer) callback.apply(params);
        }

        if (result != null) {
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Built by hand as code 8107 with result class Object; the answer is ignored.
     */
    public final void dispatchList(ArrayList items) {
        Function callback = this.callback;
        if (callback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 8107);
            params.put(-99999985, Object.class);
            // A shallow copy, so later changes to the caller's list do not change what the
            // callback received.
            ArrayList copy = new ArrayList();
            for (Object item : items) {
                copy.add(item);
            }

            params.put(8303, copy);
            callback.apply(params);
        }
    }
}
