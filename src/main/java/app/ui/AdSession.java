/*
 * Abstract base for an ad session that talks to its host only through a `Function` callback,
 * passing each event as a `SparseArray`. Every message carries an event code under -99999987 and a
 * result class under -99999985. Most methods fill these keys through `AdEventBuilder.buildEvent`,
 * add their own values, and call `callback.apply`. `applyFunction` with code 8241 turns incoming
 * parameters into an `AdRequest2`, rebinds `parent` and `callback`, and then either answers at
 * once or hands off to the subclass's `loadAd`. `parent` links a session to its request or to
 * another session, and `getToken` and `isEnabled` walk up that chain.
 */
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

public abstract class AdSession extends AdBase {
    // 0 for the no-arg constructor, 1 when built from a request, 2 when wrapping another session
    public final int mode;
    /**
     * Receives every outgoing event. While it is null, the notify and report methods send nothing,
     * the boolean queries return false and `queryCallback` returns null.
     */
    public Function callback;
    /**
     * Holds either an `AdRequest2` or another `AdSession`. `getToken` casts anything that is not a
     * session to `AdRequest2`, so any other type throws `ClassCastException` there.
     */
    public Object parent;

    public AdSession() {
        this.mode = 0;
    }

    public AdSession(AdRequest2 request, Function callback) {
        this.mode = 1;
        this.callback = callback;
        this.parent = request;
    }

    /**
     * Announces the new session right away, with itself under 8035, so `callback` must be non-null
     * here or the call throws `NullPointerException`.
     */
    public AdSession(final AdSession parent, Function callback) {
        this.mode = 2;
        this.parent = parent;
        this.callback = callback;
        SparseArray sparseArray = new SparseArray();
        AdEventBuilder.buildEvent(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, this);
        this.callback.apply(sparseArray);
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class type) {
        if (code != 8241) {
            return null;
        }
        Context context = (Context) ArrayUtils.castOrDefault(params.get(8009), Context.class, null);
        SparseArray requestParams = ValueSets.toSparseArray(ArrayUtils.castOrDefault(params.get(8424), Object.class, null));
        AdRequest2 request = new AdRequest2(requestParams);
        this.parent = request;
        // Replaces the session's callback with the function found under 8011 in the request
        // parameters. It becomes null when the request has no params, which silences every later
        // event.
        this.callback = ArrayUtils.asFunction(request.hasParams() ? ArrayUtils.castOrDefault(((SparseArray) request.params).get(8011), Object.class, null) : null);
        Map extras = request.getExtras();
        String biddingToken = "";
        if (extras != null && (extras.get("bidding_token") instanceof String)) {
            biddingToken = (String) extras.get("bidding_token");
        }
        // Only the exact string "true" takes this branch. A missing extras map, a missing key or a
        // non-string value leaves biddingToken empty and loads the ad.
        if (TextUtils.equals(biddingToken, "true")) {
            // Replies directly with event 8138 and this session under 8043, skipping `loadAd`
            // entirely. If the new callback is null, nothing happens at all.
            Function function = this.callback;
            if (function != null) {
                SparseArray reply = new SparseArray();
                reply.put(-99999987, 8138);
                reply.put(-99999985, null);
                reply.put(8043, this);
                function.apply(reply);
            }
        } else {
            // The context may be null here, so implementations must cope with that.
            loadAd(context, request);
        }
        return null;
    }

    public abstract void loadAd(Context context, AdRequest2 request);

    @Override
    public final SparseArray get() {
        return null;
    }

    /**
     * Recurses through wrapping sessions until it reaches a request. For example, session B
     * wrapping A, which was built from request R, returns `R.getToken()`. A null `parent` yields
     * null.
     */
    public final String getToken() {
        if (this.parent instanceof AdSession) {
            return ((AdSession) this.parent).getToken();
        }
        AdRequest2 request = (AdRequest2) this.parent;
        if (request != null) {
            return request.getToken();
        }
        return null;
    }

    /**
     * Each notify and report method builds a fresh array for every call and ignores the value
     * `apply` returns.
     */
    public final void notifyReady() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8118, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void notifyPause() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8113, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void muteAudio() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8129, sparseArray, -99999987, -99999985, Void.class);
            // Always sends `Boolean.TRUE` under 8033, and no method here sends false.
            sparseArray.put(8033, Boolean.TRUE);
            function.apply(sparseArray);
        }
    }

    public final void notifyComplete() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8130, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void notifyDestroy() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8145, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void reportError(int errorCode, String message) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            // The error code goes under 8014 and the message under 8015.
            RowArrangements.buildIntEvent(8108, sparseArray, -99999987, -99999985, Void.class, errorCode, 8014);
            sparseArray.put(8015, message);
            function.apply(sparseArray);
        }
    }

    public final void reportWarning(int errorCode, String message) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            // Uses the same layout as `reportError`, with 8117 in place of 8108.
            RowArrangements.buildIntEvent(8117, sparseArray, -99999987, -99999985, Void.class, errorCode, 8014);
            sparseArray.put(8015, message);
            function.apply(sparseArray);
        }
    }

    public final void reportProgress(double d) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8111, sparseArray, -99999987, -99999985, Void.class);
            // The value is boxed as it is, with no range check.
            sparseArray.put(8016, Double.valueOf(d));
            function.apply(sparseArray);
        }
    }

    public final void reportTouchPosition(float x, float y) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            // Writes both header keys by hand instead of through `AdEventBuilder`, using the same
            // layout of 8133 with `Void.class`.
            sparseArray.put(-99999987, 8133);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8040, Float.valueOf(x));
            sparseArray.put(8041, Float.valueOf(y));
            function.apply(sparseArray);
        }
    }

    /**
     * Mode 0, or a parent that is not an AdSession, asks the callback, and a null callback or a
     * null answer counts as false. Every other case asks `parent`.
     */
    public final boolean isEnabled() {
        Boolean answer;
        switch (this.parent instanceof AdSession ? this.mode : 0) {
            case 0:
                Function function = this.callback;
                if (function != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEventBuilder.buildEvent(8110, sparseArray, -99999987, -99999985, Boolean.class);
                    answer = (Boolean) function.apply(sparseArray);
                } else {
                    answer = null;
                }
                if (answer != null) {
                    return answer.booleanValue();
                }
                return false;
            default:
                return ((AdSession) this.parent).isEnabled();
        }
    }

    public final boolean isActive() {
        // Unlike `isEnabled`, this always asks this session's own callback, even when `parent` is
        // a session.
        Boolean answer;
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8160, sparseArray, -99999987, -99999985, Boolean.class);
            answer = (Boolean) function.apply(sparseArray);
        } else {
            answer = null;
        }
        if (answer != null) {
            return answer.booleanValue();
        }
        return false;
    }

    public final Function queryCallback() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8127, sparseArray, -99999987, -99999985, Object.class);
            // Converts the callback's answer with `ArrayUtils.asFunction`. A null callback makes
            // the method return null without sending anything.
            return ArrayUtils.asFunction(function.apply(sparseArray));
        }
        return null;
    }

    public final void removeFromParent(View view) {
        // The view is removed only when its parent is a `ViewGroup`. Any exception, including the
        // `NullPointerException` from a null `view`, is printed and swallowed, so the method never
        // throws.
        switch (this.mode) {
            case 0:
                try {
                    ViewParent parent = view.getParent();
                    if (parent == null || !(parent instanceof ViewGroup)) {
                        return;
                    }
                    ((ViewGroup) parent).removeView(view);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ViewParent parent2 = view.getParent();
                    if (parent2 == null || !(parent2 instanceof ViewGroup)) {
                        return;
                    }
                    ((ViewGroup) parent2).removeView(view);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * childCallback is applied unconditionally, so it must be non-null. It is forwarded to
     * `callback` only when one is set.
     */
    public final void attachCallbacks(Function child, Function childCallback) {
        SparseArray sparseArray = new SparseArray();
        AdEventBuilder.buildEvent(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, child);
        // `childCallback` receives the same 8128 event that the wrapping constructor sends, with
        // `child` under 8035, before it is forwarded.
        childCallback.apply(sparseArray);
        if (this.callback != null) {
            ArrayList callbacks = new ArrayList();
            callbacks.add(childCallback);
            sendCallbacks(callbacks);
        }
    }

    public final void sendCallbacks(ArrayList callbacks) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8107);
            sparseArray.put(-99999985, Object.class);
            // The event carries a new list with the same elements, so the caller may change its
            // own list afterwards. A null `callbacks` throws only when a callback is set.
            ArrayList copy = new ArrayList();
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                copy.add(it.next());
            }
            sparseArray.put(8303, copy);
            function.apply(sparseArray);
        }
    }

    public final void setCacheCallback(Function cacheCallback) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.buildEvent(8112, sparseArray, -99999987, -99999985, Void.class);
            // Puts `cacheCallback` under 8303, the key `sendCallbacks` uses for its list. It also
            // sends the fixed code 80002 and a fixed message under 8014 and 8015, the same keys
            // `reportError` uses.
            sparseArray.put(8303, cacheCallback);
            sparseArray.put(8014, 80002);
            sparseArray.put(8015, "没有cache回调");
            function.apply(sparseArray);
        }
    }

    public final void dispatchRequest(SparseArray sparseArray) {
        Function function = this.callback;
        if (function != null) {
            // Writes the header into the caller's own array and sends that array, so the caller
            // sees the added keys afterwards. With a null callback the array is left untouched.
            AdEventBuilder.buildEvent(8140, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }
}
