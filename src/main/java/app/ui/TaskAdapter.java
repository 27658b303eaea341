package app.ui;

import android.content.Context;
import android.text.TextUtils;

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
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class TaskAdapter
    implements CallbackToFutureAdapter.Resolver,
        ImageCapture.ImageCaptureRequestProcessor.ImageCaptor,
        RotationProvider.Listener,
        Function,
        DoubleFunction,
        SharedElementCallback.OnSharedElementsReadyListener,
        ListenerSet.Event,
        Consumer,
        DecoderOutputBuffer.Owner,
        Settings2.Callback,
        ObservableOnSubscribe {
  public final int kind;
  public final Object target;

  public TaskAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public double invoke(double x) {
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
    ActivityCompat.SharedElementCallback21Impl.肌緭(
        (android.app.SharedElementCallback.OnSharedElementsReadyListener) target);
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsCollector.翡埿丘蟻鴔倞贮峾瞋弅((AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
  }

  @Override
  public void accept(Object eventDispatcher) {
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

  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
    ((CeaDecoder) target).releaseOutputBuffer((CeaDecoder.CeaOutputBuffer) buffer);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    IdiomApp app = (IdiomApp) target;
    if (!PatchProxy.proxy(new Object[]{emitter}, app, IdiomApp.changeQuickRedirect, false, 2678,
        new Class[]{ObservableEmitter.class}, void.class).isSupported) {
      try {
        String deviceId = DeviceInfo.getDeviceId(app);
        String androidId = DeviceInfo.getAndroidId(app);
        String imei = DeviceInfo.getImei(app);
        String oaid = DeviceInfo.getOaid(app);
        HashMap<String, String> map = new HashMap<>();
        String encodedDeviceId = ParamEncoder.encode(deviceId);
        String encodedAndroidId = ParamEncoder.encode(androidId);
        String encodedImei = ParamEncoder.encode(imei);
        String encodedOaid = ParamEncoder.encode(oaid);
        map.put(XorCipher.xorTransform("", ""), encodedDeviceId);
        map.put(XorCipher.xorTransform("", ""), encodedAndroidId);
        map.put(XorCipher.xorTransform("", ""), encodedImei);
        map.put(XorCipher.xorTransform("", ""), encodedOaid);
        map.put(XorCipher.xorTransform("", ""), String.valueOf(System.currentTimeMillis()));
        emitter.onNext(map);
        emitter.onComplete();
      } catch (Exception e) {
        emitter.onError(e);
      }
    }
  }

  @Override
  public void deliverResult(String str, boolean z) {
    OaidTask task = (OaidTask) target;
    int delaySeconds = 2;
    if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str}, task, OaidTask.changeQuickRedirect,
        false, 2337, new Class[]{boolean.class, String.class}, void.class).isSupported) {
      boolean empty = TextUtils.isEmpty(str);
      OaidCallback callback = task.callback;
      if (empty && z) {
        // Retry with a growing delay, at most three times.
        Context context = task.context;
        int retryCount = context.getSharedPreferences("openid_prefs", 0).getInt("key_retry_count", 0);
        if (retryCount != 0) {
          delaySeconds = retryCount == 1 ? 4 : retryCount == 2 ? 6 : 0;
        }
        if (retryCount < 3) {
          try {
            TimeUnit.SECONDS.sleep(delaySeconds);
            context.getSharedPreferences("openid_prefs", 0).edit().putInt("key_retry_count", retryCount + 1).apply();
            task.fetchId();
            return;
          } catch (InterruptedException e) {
            if (callback == null) {
              return;
            }
          }
        } else if (callback == null) {
          return;
        }
        callback.onOaidReceived(null);
      } else if (callback != null) {
        callback.onOaidReceived(str);
      }
    }
  }
}
