/*
 * Runnable that carries a target object and a long value into one of two static calls, chosen by
 * type when it runs.
 */
package app.ui;

import androidx.camera.camera2.internal.FocusMeteringControl;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final Object target;
    public final long value;

    public DispatchRunnable6(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final void run() {
        int i = this.type;
        long j = this.value;
        Object obj = this.target;
        // Type 0 casts the target to FocusMeteringControl, and every other type casts it to
        // AudioRendererEventListener.EventDispatcher, so a target of the wrong class throws
        // ClassCastException.
        switch (i) {
            case 0:
                FocusMeteringControl.刻槒唱镧詴((FocusMeteringControl) obj, j);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.祴嚚橺谋肬鬧舘((AudioRendererEventListener.EventDispatcher) obj, j);
                return;
        }
    }
}
