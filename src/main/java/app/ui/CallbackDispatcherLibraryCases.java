package app.ui;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.CameraBurstCaptureCallback;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.CameraX;
import androidx.camera.core.CaptureProcessorPipeline;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The library lambdas the minifier merged into {@link CallbackDispatcher} (its camera, Compose colour
 * and ExoPlayer interface methods), moved here whole. They call members the served libraries don't
 * have or don't open, so this file stays out of the build (README, "Files left out"); the app's own
 * method (the hot-fix patch manager's exception reporter) stays in CallbackDispatcher.
 */
final class CallbackDispatcherLibraryCases implements CallbackToFutureAdapter.Resolver,
        CameraBurstCaptureCallback.CaptureSequenceCallback, DoubleFunction, ListenerSet.Event {
    public int type;
    public Object target;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                return Camera2CapturePipeline.AePreCaptureTask.肌緭((Camera2CapturePipeline.AePreCaptureTask) this.target,
                        completer);
            case 2:
                return CameraX.肌緭((CameraX) this.target, completer);
            case 3:
                return CaptureProcessorPipeline.刻槒唱镧詴((CaptureProcessorPipeline) this.target, completer);
            default:
                return Futures.肌緭((ListenableFuture) this.target, completer);
        }
    }

    @Override // androidx.camera.camera2.internal.CameraBurstCaptureCallback.CaptureSequenceCallback
    public final void onCaptureSequenceCompletedOrAborted(CameraCaptureSession session, final int sequenceId, final boolean isAborted) {
        CaptureSession.葋申湋骶映鍮秄憁鎓羭((CaptureSession) this.target, session, sequenceId, isAborted);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        return Rgb.葋申湋骶映鍮秄憁鎓羭((Rgb) this.target, x);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ExoPlayerImpl.销薞醣戔攖餗((PlaybackInfo) this.target, (Player.EventListener) listener);
    }
}
