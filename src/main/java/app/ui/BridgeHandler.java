package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

public abstract class BridgeHandler extends AdBase {
    // 0: default, 1: built from request params, 2: wraps another handler
    public final int mode;
    public Function callback;
    public Object parent;

    public abstract void onInit(Context context, AdRequest request);

    public Object handleDefault(int code, SparseArray params, Class type) {
        return null;
    }

    public BridgeHandler() {
        this.mode = 0;
    }

    public BridgeHandler(BridgeHandler parent, Function callback) {
        this.mode = 2;
        this.parent = parent;
        this.callback = callback;
        // bindSelf calls callback without a null check, so this constructor needs a non-null
        // callback.
        bindSelf();
    }

    public BridgeHandler(AdRequest request, Function callback) {
        this.mode = 1;
        this.callback = callback;
        this.parent = request;
    }

    public final void setName(String s) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            RowArrangements.putEventWithValue(8132, sparseArray, -99999987, -99999985, Void.class, 0, 8038);
            sparseArray.put(8039, s);
            this.callback.apply(sparseArray);
        }
    }

    public final void setPosition(float x, float y) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            // This writes inline the header pair the helpers also receive: the command number
            // under -99999987 and the expected result class under -99999985.
            sparseArray.put(-99999987, 8133);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8040, x);
            sparseArray.put(8041, y);
            this.callback.apply(sparseArray);
        }
    }

    public final boolean isEnabled() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8160, sparseArray, -99999987, -99999985, Boolean.class);
            // No callback, or a null result, reads as false. The same holds for the other boolean
            // queries.
            Boolean result = (Boolean)this.callback.apply(sparseArray);
            if (result != null) {
                return result;
            }
        }

        return false;
    }

    public final boolean isReady() {
        switch (this.parent instanceof BridgeHandler ? this.mode : 0) {
            case 0:
                if (this.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEventBuilder.putEvent(8110, sparseArray, -99999987, -99999985, Boolean.class);
                    Boolean result = (Boolean) this.callback.apply(sparseArray);
                    if (result != null) {
                        return result;
                    }
                }

                return false;

            default:
                // Only a parent that is a BridgeHandler (mode 2, until 8241 replaces it) answers
                // in place of the callback.
                return ((BridgeHandler) this.parent).isReady();
        }
    }

    public final boolean isClosable() {
        switch (this.parent instanceof BridgeHandler ? this.mode : 0) {
            case 0:
                if (this.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEventBuilder.putEvent(8141, sparseArray, -99999987, -99999985, Boolean.class);
                    Boolean result = (Boolean) this.callback.apply(sparseArray);
                    if (result != null) {
                        return result;
                    }
                }

                return false;

            default:
                return ((BridgeHandler) this.parent).isClosable();
        }
    }

    public final boolean isMuted() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8136, sparseArray, -99999987, -99999985, Boolean.class);
            Boolean result = (Boolean)this.callback.apply(sparseArray);
            if (result != null) {
                return result;
            }
        }

        return false;
    }

    public final void reportProgress(double progress) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8111, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8016, progress);
            this.callback.apply(sparseArray);
        }
    }

    public final void reportMessage(String message) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            // Same keys as reportCode, but the fixed 80004 stands in for the caller's code.
            RowArrangements.putEventWithValue(8117, sparseArray, -99999987, -99999985, Void.class, 80004, 8014);
            sparseArray.put(8015, message);
            this.callback.apply(sparseArray);
        }
    }

    public final void reportCode(int errorCode, String message) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            RowArrangements.putEventWithValue(8108, sparseArray, -99999987, -99999985, Void.class, errorCode, 8014);
            sparseArray.put(8015, message);
            this.callback.apply(sparseArray);
        }
    }

    public final void reportView(View view, int errorCode, String message) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8134, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8042, view);
            sparseArray.put(8014, errorCode);
            sparseArray.put(8015, message);
            this.callback.apply(sparseArray);
        }
    }

    public final void reportUrl(String s) {
        // Null or empty strings are dropped without sending.
        if (!TextUtils.isEmpty(s) && this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8208, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8058, s);
            this.callback.apply(sparseArray);
        }
    }

    public final String getRequestId() {
        Object objParent = this.parent;
        // A handler that wraps another asks it; otherwise parent is null or an AdRequest.
        if (objParent instanceof BridgeHandler) {
            return ((BridgeHandler) objParent).getRequestId();
        }
        if (objParent != null) {
            return ((AdRequest) objParent).getRequestId();
        }
        return null;
    }

    public final void notifyExposure() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8150, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final void notifyClick() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8146, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final void notifyComplete() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8118, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final void notifyClose() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8145, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final void notifyReady() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8130, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final void notifyPlay() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8113, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * Unlike the other senders this does not test callback first; a null callback throws
     * NullPointerException.
     */
    public void bindSelf() {
        SparseArray sparseArray = new SparseArray();
        AdEventBuilder.putEvent(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, this);
        this.callback.apply(sparseArray);
    }

    public final void setListener(Function listener) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8112, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8303, listener);
            // The fixed -1 and empty string are always sent with the listener.
            sparseArray.put(8014, -1);
            sparseArray.put(8015, "");
            this.callback.apply(sparseArray);
        }
    }

    public final void bindCallbacks(Function child, Function childCallback) {
        // The registration goes straight to childCallback even when this handler has no callback,
        // so childCallback must be non-null.
        SparseArray sparseArray = new SparseArray();
        AdEventBuilder.putEvent(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, child);
        childCallback.apply(sparseArray);
        if (this.callback != null) {
            ArrayList callbacks = new ArrayList();
            callbacks.add(childCallback);
            // childCallback is forwarded only when a callback exists to receive it.
            sendList(callbacks);
        }
    }

    public final void sendError(String s) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8131, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8036, s);
            sparseArray.put(8037, null);
            this.callback.apply(sparseArray);
        }
    }

    public final String getToken() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8137, sparseArray, -99999987, -99999985, String.class);
            // An empty string covers only the missing callback. A callback that returns null
            // passes null through.
            return (String) this.callback.apply(sparseArray);
        }
        return "";
    }

    public final void dispatchRaw(SparseArray sparseArray) {
        if (this.callback != null) {
            // Writes the header keys into the caller's array, overwriting any values it already
            // held under them.
            AdEventBuilder.putEvent(8140, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }
    }

    public final Function getHandler() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(8127, sparseArray, -99999987, -99999985, Object.class);
            return ArrayUtils.asFunction(this.callback.apply(sparseArray));
        }
        return null;
    }

    public static void removeFromParent(View view) {
        try {
            ViewParent parent = view.getParent();
            // Only ViewGroup parents can detach the view. A null view throws inside the try, and
            // the error is only printed.
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class type) {
        // Only message 8241 rebuilds parent and callback from the incoming data, replacing
        // whatever the constructor set. callback becomes null when the params carry no data, which
        // silences every sender below.
        if (code == 8241) {
            Context context = (Context) ArrayUtils.castOrDefault(params.get(8009), Context.class, null);
            SparseArray<Object> requestParams = ValueSets.toSparseArray(ArrayUtils.castOrDefault(params.get(8424), Object.class, null));
            AdRequest request = new AdRequest(requestParams);
            this.parent = request;
            this.callback = ArrayUtils.asFunction(request.hasData() ? ArrayUtils.castOrDefault(request.data.get(8011), Object.class, null) : null);
            Map<String, Object> extras = request.getExtras();
            String biddingToken = "";
            if (extras != null && (extras.get("bidding_token") instanceof String)) {
                biddingToken = (String) extras.get("bidding_token");
            }
            // Only the exact string "true" takes this branch: the handler passes itself to the
            // callback and onInit is skipped. A missing extras map or a non-string value falls
            // through to onInit, whose context may be null.
            if (TextUtils.equals(biddingToken, "true")) {
                if (this.callback != null) {
                    SparseArray reply = new SparseArray();
                    reply.put(-99999987, 8138);
                    reply.put(-99999985, null);
                    reply.put(8043, this);
                    this.callback.apply(reply);
                }
            } else {
                onInit(context, request);
            }
        }
        // Every message, 8241 included, ends here, and the base version returns null.
        return handleDefault(code, params, type);
    }

    public final void sendList(ArrayList callbacks) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8107);
            sparseArray.put(-99999985, Object.class);
            // The caller's list is copied before sending, so later changes to it do not reach the
            // message.
            ArrayList copy = new ArrayList();
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                copy.add(it.next());
            }
            sparseArray.put(8303, copy);
            this.callback.apply(sparseArray);
        }
    }
}
