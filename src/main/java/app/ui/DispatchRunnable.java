/*
 * One Runnable that covers six different deferred calls, chosen by an integer kind at
 * construction. run casts the three stored objects to the parameter types that kind's static
 * target method expects and calls it with them. Any kind other than 0 through 4 falls through to
 * the QueryInterceptorDatabase call.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.room.QueryInterceptorDatabase;

import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The caller must pair each kind with objects of the matching types; a mismatch is not caught
     * here and only surfaces as a ClassCastException when run executes.
     */
    public DispatchRunnable(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.target = a;
        this.first = b;
        this.second = c;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraImpl.肌緭((Camera2CameraImpl) this.target, (String) this.first, (SessionConfig) this.second);
                break;
            case 1:
                // Kind 1 passes second before first, so for this kind first must hold the
                // Completer and second the ZoomState.
                ZoomControl.鞈鵚主瀭孩濣痠閕讠陲檓敐((ZoomControl) this.target, (ZoomState) this.second, (CallbackToFutureAdapter.Completer) this.first);
                break;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.肌緭((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.first, (Surface) this.second);
                break;
            case 3:
                ImageCapture.肌緭((ImageCapture) this.target, (Executor) this.first, (ImageCapture.OnImageCapturedCallback) this.second);
                break;
            case 4:
                LocationManagerCompat.GpsStatusTransport.刻槒唱镧詴((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.first, (GnssStatusCompat) this.second);
                break;
            default:
                QueryInterceptorDatabase.祴嚚橺谋肬鬧舘((QueryInterceptorDatabase) this.target, (String) this.first, (Object[]) this.second);
                break;
        }
    }
}
