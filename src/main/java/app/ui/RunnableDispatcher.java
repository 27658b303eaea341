/*
 * One Runnable class carries many different deferred calls, each picked by an integer id. The
 * constructor stores an id, a payload and a receiver. run casts both objects to the types that id
 * expects and passes them to one static handler in camera, Room, splash screen, location, font,
 * input method, websocket or ExoPlayer code. The caller must pair each id with objects of matching
 * types, because a mismatch shows up only as a ClassCastException when run executes, often on
 * another thread.
 */
package app.ui;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.location.Location;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.compose.ui.text.input.ImmHelper21;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.TransactionExecutor;

import com.cocos.lib.websocket.CocosWebSocket;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.List;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run: values 0 to 15 each have their own case, and every other value,
     * negatives included, goes to the default video renderer branch.
     */
    public final int dispatchId;
    /**
     * Payload is the first handler argument in every branch except case 5, where it comes second.
     */
    public final Object payload;
    public final Object receiver;

    /**
     * Argument order is id, payload, receiver; swapping the two objects breaks the casts in run.
     */
    public RunnableDispatcher(int i, Object obj, Object obj2) {
        this.dispatchId = i;
        this.payload = obj;
        this.receiver = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.dispatchId;
        Object obj = this.receiver;
        Object obj2 = this.payload;
        // Each case returns at once, so exactly one handler runs per call of run.
        switch (i) {
            case 0:
                Camera2CameraImpl.鞈鵚主瀭孩濣痠閕讠陲檓敐((Camera2CameraImpl) obj2, (CallbackToFutureAdapter.Completer) obj);
                return;
            case 1:
                Camera2CameraImpl.偣炱嘵蟴峗舟轛((Camera2CameraImpl) obj2, (List) obj);
                return;
            case 2:
                SynchronizedCaptureSessionBaseImpl.肌緭((SynchronizedCaptureSessionBaseImpl) obj2, (SynchronizedCaptureSession) obj);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.旞莍癡((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) obj2, (CameraCaptureSession) obj);
                return;
            case 4:
                ImageSaver.肌緭((ImageSaver) obj2, (Uri) obj);
                return;
            // This is the only branch with the order reversed: the receiver, cast to String, goes
            // first and the payload second.
            case 5:
                DeferrableSurface.肌緭((String) obj, (DeferrableSurface) obj2);
                return;
            case 6:
                LiveDataObservable.葋申湋骶映鍮秄憁鎓羭((LiveDataObservable) obj2, (CallbackToFutureAdapter.Completer) obj);
                return;
            case 7:
                ImmHelper21.肌緭((InputMethodManager) obj2, (ImmHelper21) obj);
                return;
            case 8:
                ResourcesCompat.FontCallback.刻槒唱镧詴((ResourcesCompat.FontCallback) obj2, (Typeface) obj);
                return;
            case 9:
                LocationManagerCompat.LocationListenerTransport.垡玖((LocationManagerCompat.LocationListenerTransport) obj2, (Location) obj);
                return;
            case 10:
                SplashScreen.Impl.肌緭((SplashScreenViewProvider) obj2, (SplashScreen.OnExitAnimationListener) obj);
                return;
            case 11:
                QueryInterceptorDatabase.朽劔蚁灋嵿齩鶴琓麃沼瀙缹((QueryInterceptorDatabase) obj2, (String) obj);
                return;
            case 12:
                TransactionExecutor.肌緭((Runnable) obj2, (TransactionExecutor) obj);
                return;
            case 13:
                CocosWebSocket.刻槒唱镧詴((CocosWebSocket) obj2, (Response2) obj);
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.鞈鵚主瀭孩濣痠閕讠陲檓敐((AudioRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                return;
            case 15:
                AdsMediaSource.刻槒唱镧詴((AdsMediaSource) obj2, (AdsMediaSource.ComponentListener) obj);
                return;
            // Reached for any id outside 0 to 15, so a wrong id is handled as the video case
            // instead of being ignored.
            default:
                VideoRendererEventListener.EventDispatcher.鞈鵚主瀭孩濣痠閕讠陲檓敐((VideoRendererEventListener.EventDispatcher) obj2, (DecoderCounters) obj);
                return;
        }
    }
}
