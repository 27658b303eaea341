/*
 * Adapts one of two static callbacks to the camera capture-result listener, picking the one that
 * handles each result by a kind code fixed at construction.
 */
package app.ui;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.TorchControl;
import androidx.camera.camera2.interop.Camera2CameraControl;

public final class CaptureListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final int kind;
    public final Object target;

    public CaptureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onCaptureResult(final TotalCaptureResult result) {
        // Kind 0 routes to TorchControl; every other kind takes the Camera2CameraControl branch,
        // so target must be of that type or the cast fails.
        switch (kind) {
            case 0:
                return TorchControl.刻槒唱镧詴((TorchControl) target, result);
            default:
                return Camera2CameraControl.鞈鵚主瀭孩濣痠閕讠陲檓敐((Camera2CameraControl) target, result);
        }
    }
}
