/*
 * Carries an int, a target and an argument to one of three static calls chosen by kind, so that
 * call can run later as a Runnable.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.concurrent.Executor;

public final class IntDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;

    // Runs one of three deferred callbacks, chosen by kind
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.葋申湋骶映鍮秄憁鎓羭((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.argument, this.value);
                return;
            case 1:
                LocationManagerCompat.GpsStatusTransport.肌緭((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.argument, this.value);
                return;
            // Any kind other than 0 or 1, not only 2, takes the DrmSessionEventListener branch.
            default:
                DrmSessionEventListener.EventDispatcher.垡玖((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.value);
                return;
        }
    }

    /**
     * Parameters come in a different order from the fields: the first int is value and the third
     * is kind, so new IntDispatchRunnable(5, t, 1, e) runs the GpsStatusTransport branch with 5.
     */
    public IntDispatchRunnable(int i, Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.value = i;
    }
}
