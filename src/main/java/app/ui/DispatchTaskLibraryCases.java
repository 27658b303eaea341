/*
 * Runs one two-argument library callback picked by type: it casts first to the class or interface
 * the case needs and second to its argument type, then passes both to that case's static method.
 * Type, first and second are public fields that the creator fills before run. Each case breaks
 * straight after its call, so at most one method runs per call.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.impl.SessionConfig;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.DispatchQueue;
import com.cocos.lib.websocket.CocosWebSocket;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import java.util.concurrent.Executor;

/**
 * The library lambdas the minifier merged into {@link DispatchTask} (kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in DispatchTask.
 */
final class DispatchTaskLibraryCases {
    public int type;
    /**
     * In every case except case 1, first is an instance of the class whose method is called. In
     * case 1 it is the SessionConfig.ErrorListener passed to the Camera2CameraImpl method.
     */
    public Object first;
    /**
     * Its type depends on type: a String for cases 0, 5, 8 and 9, an Executor for 4 and 6, a View
     * array for 3 and a Runnable for 7. For the other cases it is the matching config, session,
     * callback, listener, counters, exception or texture.
     */
    public Object second;

    public void run() {
        // Every type from 0 to 14 has a case; any other value skips the switch, and run returns
        // without a call.
        switch (type) {
            case 0:
                // Both casts run before the call, so a wrong class in either field throws
                // ClassCastException and the method is never reached; null passes both casts.
                Camera2CameraImpl.垡玖((Camera2CameraImpl) first, (String) second);
                break;
            case 1:
                Camera2CameraImpl.蝸餺閃喍((SessionConfig.ErrorListener) first, (SessionConfig) second);
                break;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.垡玖(
                        (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) first, (CameraCaptureSession) second);
                break;
            case 3:
                ViewTransition.肌緭((ViewTransition) first, (View[]) second);
                break;
            case 4:
                LocationManagerCompat.GpsStatusTransport.鞈鵚主瀭孩濣痠閕讠陲檓敐(
                        (LocationManagerCompat.GpsStatusTransport) first, (Executor) second);
                break;
            case 5:
                LocationManagerCompat.LocationListenerTransport.灞酞輀攼嵞漁綬迹(
                        (LocationManagerCompat.LocationListenerTransport) first, (String) second);
                break;
            case 6:
                LocationManagerCompat.PreRGnssStatusTransport.肌緭(
                        (LocationManagerCompat.PreRGnssStatusTransport) first, (Executor) second);
                break;
            case 7:
                // For example, type 7 with a DispatchQueue in first and a Runnable in second hands
                // exactly that queue and that Runnable to the DispatchQueue method, nothing else.
                DispatchQueue.肌緭((DispatchQueue) first, (Runnable) second);
                break;
            case 8:
                CocosWebSocket.旞莍癡((CocosWebSocket) first, (String) second);
                break;
            case 9:
                AudioRendererEventListener.EventDispatcher.旞莍癡(
                        (AudioRendererEventListener.EventDispatcher) first, (String) second);
                break;
            case 10:
                DownloadHelper.垡玖((DownloadHelper) first, (DownloadHelper.Callback) second);
                break;
            case 11:
                AdsMediaSource.葋申湋骶映鍮秄憁鎓羭((AdsMediaSource) first, (AdsMediaSource.ComponentListener) second);
                break;
            case 12:
                VideoRendererEventListener.EventDispatcher.肌緭(
                        (VideoRendererEventListener.EventDispatcher) first, (DecoderCounters) second);
                break;
            case 13:
                VideoRendererEventListener.EventDispatcher.葋申湋骶映鍮秄憁鎓羭(
                        (VideoRendererEventListener.EventDispatcher) first, (Exception) second);
                break;
            case 14:
                SphericalGLSurfaceView.肌緭((SphericalGLSurfaceView) first, (SurfaceTexture) second);
                break;
        }
    }
}
