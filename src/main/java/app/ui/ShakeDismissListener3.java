/*
 * Shake-view listener for a native ad. On dismiss it sends the holder's callback a SparseArray
 * holding two fixed entries. Nothing is sent while the callback is null, and any throwable is
 * printed and swallowed.
 */
package app.ui;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

final public class ShakeDismissListener3 implements NativeResponse.AdShakeViewListener {
    
    public final ShakeAdHolder holder;
    
    public ShakeDismissListener3(final ShakeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    final public void onDismiss() {
        try {
            BridgeHandler handler = this.holder;
            if (handler.callback != null) {
                // A new array is built on each dismiss, so the callback never receives entries
                // left over from an earlier call.
                final SparseArray<Object> array = new SparseArray();
                array.put(-99999987, 8197);
                array.put(-99999985, Void.class);
                handler.callback.apply(array);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
