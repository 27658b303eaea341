/*
 * Runs one of twenty-two static calls into camera, location, fragment, websocket and media-player
 * library classes, picked by kind and given target and argument. A caller fills the three public
 * fields and then calls run, which reads them at that moment, so they must be set first and may be
 * changed between runs. Each case casts both fields to the types its call expects; a wrong type
 * for the kind throws ClassCastException before the call is made.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.camera2.internal.ProcessingCaptureSession$2;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import com.cocos.lib.websocket.CocosWebSocket;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import java.io.File;
import java.util.concurrent.Executor;

/**
 * The library lambdas the minifier merged into {@link RunnableDispatcher2} (kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in RunnableDispatcher2.
 */
final class RunnableDispatcher2LibraryCases {
    /**
     * Picks the case run takes; each value from 0 to 21 names one call, and any other value
     * matches no case, so run returns without doing anything.
     */
    public int kind;
    /**
     * First value passed to the chosen call, usually an instance of the class that declares the
     * method, but not for kinds 7, 10, 11 and 16: a Consumer for 10 and a String for 16, for
     * example.
     */
    public Object target;
    /**
     * Second value passed; its type also depends on kind, e.g. a String for kinds 5, 14 and 17, an
     * Executor for 15 and a File for 9.
     */
    public Object argument;

    public void run() {
        // Every case returns right after its call, so exactly one call is made per run and none
        // falls through into the next.
        switch (this.kind) {
            // A null target or argument passes any of these casts, so what happens then rests on
            // the called method.
            case 0:
                Camera2CameraControlImpl.刻槒唱镧詴((Camera2CameraControlImpl) this.target, (CameraCaptureCallback) this.argument);
                return;
            case 1:
                FocusMeteringControl.垡玖((FocusMeteringControl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 2:
                ProcessingCaptureSession$2.肌緭((ProcessingCaptureSession$2) this.target, (CaptureConfig) this.argument);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.葋申湋骶映鍮秄憁鎓羭((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.argument);
                return;
            case 4:
                CameraDeviceCompat.StateCallbackExecutorWrapper.肌緭((CameraDeviceCompat.StateCallbackExecutorWrapper) this.target, (CameraDevice) this.argument);
                return;
            case 5:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.刻槒唱镧詴((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) this.target, (String) this.argument);
                return;
            case 6:
                CameraX.鞈鵚主瀭孩濣痠閕讠陲檓敐((CameraX) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 7:
                // Both values are SafeCloseImageReaderProxy here, though the method belongs to
                // ImageAnalysis; target and argument differ only by position.
                ImageAnalysis.葋申湋骶映鍮秄憁鎓羭((SafeCloseImageReaderProxy) this.target, (SafeCloseImageReaderProxy) this.argument);
                return;
            case 8:
                ImageCapture.祴嚚橺谋肬鬧舘((ImageCapture) this.target, (ImageCapture.OnImageCapturedCallback) this.argument);
                return;
            case 9:
                ImageSaver.刻槒唱镧詴((ImageSaver) this.target, (File) this.argument);
                return;
            case 10:
                // The target for this kind is a Consumer, not a SurfaceRequest, even though the
                // static method is declared on SurfaceRequest.
                SurfaceRequest.肌緭((Consumer) this.target, (Surface) this.argument);
                return;
            case 11:
                SurfaceRequest.葋申湋骶映鍮秄憁鎓羭((SurfaceRequest.TransformationInfoListener) this.target, (SurfaceRequest.TransformationInfo) this.argument);
                return;
            case 12:
                CameraRepository.刻槒唱镧詴((CameraRepository) this.target, (CameraInternal) this.argument);
                return;
            case 13:
                SurfaceViewImplementation.肌緭((SurfaceViewImplementation) this.target, (SurfaceRequest) this.argument);
                return;
            case 14:
                LocationManagerCompat.LocationListenerTransport.肌緭((LocationManagerCompat.LocationListenerTransport) this.target, (String) this.argument);
                return;
            case 15:
                LocationManagerCompat.PreRGnssStatusTransport.鞈鵚主瀭孩濣痠閕讠陲檓敐((LocationManagerCompat.PreRGnssStatusTransport) this.target, (Executor) this.argument);
                return;
            case 16:
                // Kind 16 takes a String as target and a Violation as argument, both handed to a
                // static method of FragmentStrictMode.
                FragmentStrictMode.刻槒唱镧詴((String) this.target, (Violation) this.argument);
                return;
            case 17:
                CocosWebSocket.鞈鵚主瀭孩濣痠閕讠陲檓敐((CocosWebSocket) this.target, (String) this.argument);
                return;
            case 18:
                DefaultDrmSessionManager.PreacquiredSessionReference.葋申湋骶映鍮秄憁鎓羭((DefaultDrmSessionManager.PreacquiredSessionReference) this.target, (Format) this.argument);
                return;
            case 19:
                DrmSessionEventListener.EventDispatcher.葋申湋骶映鍮秄憁鎓羭((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument);
                return;
            case 20:
                NetworkTypeObserver.肌緭((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 21:
                // The last kind; a value of 22 or more, or below 0, skips every case.
                VideoRendererEventListener.EventDispatcher.祴嚚橺谋肬鬧舘((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
        }
    }
}
