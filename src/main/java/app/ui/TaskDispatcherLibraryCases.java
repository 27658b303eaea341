/*
 * Runs one of twenty-one two-operand library actions, chosen by id. Each case passes receiver and
 * argument, cast to its own types, to a static helper of a camera, fragment, profile-installer or
 * media-player class. Nothing in the class sets the three fields, so the caller must set them
 * before calling run. Ids outside 0 to 20 do nothing, and a receiver or argument of the wrong type
 * for the chosen id throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CaptureProcessorPipeline;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import java.io.IOException;

/**
 * The library lambdas the minifier merged into {@link TaskDispatcher} (kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in TaskDispatcher.
 */
final class TaskDispatcherLibraryCases {
    /**
     * The first operand. Most cases cast it to the class that owns the helper, but ids 0, 1, 7 and
     * 11 cast it to a capture callback, a Surface, a surface provider or a strict-mode policy.
     */
    public Object receiver;
    /**
     * The second operand, whose type varies by id: a String for ids 4 and 20, an exception for ids
     * 14 and 16, and a camera, media or listener object elsewhere.
     */
    public Object argument;
    /**
     * Selects the case in run, and it decides which types receiver and argument must hold.
     */
    public int id;

    public void run() {
        // Every case ends in return, so exactly one helper runs. An unmatched id leaves the
        // switch, and run returns with no effect.
        switch (this.id) {
            case 0:
                // Id 0 pairs a capture callback with the CameraCaptureFailure it is given.
                Camera2CameraControlImpl.CameraCaptureCallbackSet.葋申湋骶映鍮秄憁鎓羭((CameraCaptureCallback) this.receiver, (CameraCaptureFailure) this.argument);
                return;
            case 1:
                // For id 1 the receiver is a Surface and the argument a SurfaceTexture; neither is
                // a camera object.
                Camera2CameraImpl.綩私((Surface) this.receiver, (SurfaceTexture) this.argument);
                return;
            case 2:
                // Ids 2, 3 and 4 wrap platform callbacks. Their argument is the capture session,
                // the camera device or, for id 4, a String.
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.灞酞輀攼嵞漁綬迹((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.receiver, (CameraCaptureSession) this.argument);
                return;
            case 3:
                CameraDeviceCompat.StateCallbackExecutorWrapper.鞈鵚主瀭孩濣痠閕讠陲檓敐((CameraDeviceCompat.StateCallbackExecutorWrapper) this.receiver, (CameraDevice) this.argument);
                return;
            case 4:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.葋申湋骶映鍮秄憁鎓羭((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) this.receiver, (String) this.argument);
                return;
            case 5:
                // Id 5 hands the helper a future completer as its argument.
                Camera2CameraControl.刻槒唱镧詴((Camera2CameraControl) this.receiver, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 6:
                // Id 6 pairs a processor pipeline with an ImageProxy.
                CaptureProcessorPipeline.葋申湋骶映鍮秄憁鎓羭((CaptureProcessorPipeline) this.receiver, (ImageProxy) this.argument);
                return;
            case 7:
                // Id 7 casts the receiver to Preview's surface provider, not to Preview itself,
                // and passes a SurfaceRequest.
                Preview.刻槒唱镧詴((Preview.SurfaceProvider) this.receiver, (SurfaceRequest) this.argument);
                return;
            case 8:
                // Ids 8 and 9 both go to VideoCapture helpers: one with a saved-video callback,
                // the other with the output file results.
                VideoCapture.刻槒唱镧詴((VideoCapture) this.receiver, (VideoCapture.OnVideoSavedCallback) this.argument);
                return;
            case 9:
                VideoCapture.VideoSavedListenerWrapper.刻槒唱镧詴((VideoCapture.VideoSavedListenerWrapper) this.receiver, (VideoCapture.OutputFileResults) this.argument);
                return;
            case 10:
                LiveDataObservable.肌緭((LiveDataObservable) this.receiver, (LiveDataObservable.LiveDataObserverAdapter) this.argument);
                return;
            case 11:
                // Id 11 pairs a strict-mode policy with a Violation.
                FragmentStrictMode.肌緭((FragmentStrictMode.Policy) this.receiver, (Violation) this.argument);
                return;
            case 12:
                // Id 12 reads the argument into a local Context first; the call matches an inline
                // cast.
                Context context = (Context) this.argument;
                ProfileInstallerInitializer.肌緭((ProfileInstallerInitializer) this.receiver, context);
                return;
            case 13:
                // Id 13 hands the player internals a PlayerMessage.
                ExoPlayerImplInternal.刻槒唱镧詴((ExoPlayerImplInternal) this.receiver, (PlayerMessage) this.argument);
                return;
            case 14:
                // Ids 14 and 20 both go to renderer event dispatchers: audio receives an Exception
                // and video receives a String.
                AudioRendererEventListener.EventDispatcher.葋申湋骶映鍮秄憁鎓羭((AudioRendererEventListener.EventDispatcher) this.receiver, (Exception) this.argument);
                return;
            case 15:
                // Id 15 passes a DRM session event listener to its dispatcher's helper.
                DrmSessionEventListener.EventDispatcher.刻槒唱镧詴((DrmSessionEventListener.EventDispatcher) this.receiver, (DrmSessionEventListener) this.argument);
                return;
            case 16:
                // Id 16 carries an IOException as its argument.
                DownloadHelper.葋申湋骶映鍮秄憁鎓羭((DownloadHelper) this.receiver, (IOException) this.argument);
                return;
            case 17:
                // Id 17 passes the DownloadService to its manager helper.
                DownloadService.DownloadManagerHelper.肌緭((DownloadService.DownloadManagerHelper) this.receiver, (DownloadService) this.argument);
                return;
            case 18:
                // Id 18 gives the progressive media period a SeekMap.
                ProgressiveMediaPeriod.刻槒唱镧詴((ProgressiveMediaPeriod) this.receiver, (SeekMap) this.argument);
                return;
            case 19:
                // Id 19 passes a media period id to the ads prepare listener.
                AdsMediaSource.AdPrepareListener.刻槒唱镧詴((AdsMediaSource.AdPrepareListener) this.receiver, (MediaSource.MediaPeriodId) this.argument);
                return;
            case 20:
                VideoRendererEventListener.EventDispatcher.刻槒唱镧詴((VideoRendererEventListener.EventDispatcher) this.receiver, (String) this.argument);
                return;
        }
    }
}
