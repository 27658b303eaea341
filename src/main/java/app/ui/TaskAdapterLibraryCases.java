/*
 * One object serves as several single-method library callbacks. It implements each interface, and
 * each method forwards to a static helper of a library class, passing target cast to the type that
 * helper takes. kind chooses among helpers only in invoke(double) and attachCompleter, and the
 * other methods ignore it. Nothing in the class sets kind or target, so the caller must set both
 * before use. A target of the wrong type for the called method throws ClassCastException.
 */
package app.ui;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.RotationProvider;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.text.cea.CeaDecoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * The library lambdas the minifier merged into {@link TaskAdapter} (its library interface methods), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own methods (subscribe, deliverResult) stay in TaskAdapter.
 */
final class TaskAdapterLibraryCases
    implements CallbackToFutureAdapter.Resolver,
        ImageCapture.ImageCaptureRequestProcessor.ImageCaptor,
        RotationProvider.Listener,
        Function,
        DoubleFunction,
        SharedElementCallback.OnSharedElementsReadyListener,
        ListenerSet.Event,
        Consumer,
        DecoderOutputBuffer.Owner {
  /**
   * Picks the branch in invoke(double) and attachCompleter; any value not listed there falls to
   * that switch's default.
   */
  public int kind;
  /**
   * The object each callback acts for. Its required type depends on which method is called and,
   * for the two switching methods, on kind.
   */
  public Object target;

  @Override
  public double invoke(double x) {
    // Kind 7 treats target as a Function1; every other kind, including 0, treats it as
    // TransferParameters.
    switch (kind) {
      case 7:
        return Rgb.垡玖((Function1) target, x);
      default:
        return Rgb.酸恚辰橔纋黺((TransferParameters) target, x);
    }
  }

  @Override
  public void onRotationChanged(int rotation) {
    CameraController.肌緭((CameraController) target, rotation);
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    // Kinds 0, 2 and 3 each expect their own target type, and any other kind falls to the
    // LiveDataObservable branch. For kind 2, target is an AtomicReference, not a VideoCapture.
    switch (kind) {
      case 0:
        return Camera2CameraControl.垡玖((Camera2CameraControl) target, completer);
      case 2:
        return VideoCapture.垡玖((AtomicReference) target, completer);
      case 3:
        return DeferrableSurface.刻槒唱镧詴((DeferrableSurface) target, completer);
      default:
        return LiveDataObservable.鞈鵚主瀭孩濣痠閕讠陲檓敐((LiveDataObservable) target, completer);
    }
  }

  @Override
  public void onSharedElementsReady() {
    // The value passed on is cast to the platform android.app listener type, not the androidx
    // interface this class implements.
    ActivityCompat.SharedElementCallback21Impl.肌緭(
        (android.app.SharedElementCallback.OnSharedElementsReadyListener) target);
  }

  @Override
  public void invoke(Object listener) {
    // target holds the event time, and the listener argument is the one that ListenerSet hands to
    // the event.
    AnalyticsCollector.翡埿丘蟻鴔倞贮峾瞋弅((AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
  }

  @Override
  public void accept(Object eventDispatcher) {
    // target holds the exception, and the dispatcher comes in through the Consumer call.
    DefaultDrmSession.肌緭((Exception) target, (DrmSessionEventListener.EventDispatcher) eventDispatcher);
  }

  @Override
  public ListenableFuture capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
    return ImageCapture.镐藻((ImageCapture) target, imageCaptureRequest);
  }

  @Override
  public Object apply(Object input) {
    return PreviewStreamStateObserver.肌緭((PreviewStreamStateObserver) target, (Void) input);
  }

  /**
   * This is the only method that calls an instance method on target. The buffer is first cast to
   * CeaDecoder's own output buffer type.
   */
  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
    ((CeaDecoder) target).releaseOutputBuffer((CeaDecoder.CeaOutputBuffer) buffer);
  }

}
