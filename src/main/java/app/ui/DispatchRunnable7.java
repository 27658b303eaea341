package app.ui;

import android.os.HandlerThread;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ProcessingSurface;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * One Runnable type that serves many targets. kind picks the action, and target must have the type
 * that case casts to, or run() throws ClassCastException.
 */
public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Each case returns, so exactly one action runs per call.
            case 0:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 1:
                Camera2CameraControlImpl.灞酞輀攼嵞漁綬迹((Camera2CameraControlImpl) obj);
                return;
            case 2:
                Camera2CameraImpl.镐藻((Camera2CameraImpl) obj);
                return;
            case 3:
                ProcessingCaptureSession.葋申湋骶映鍮秄憁鎓羭((DeferrableSurface) obj);
                return;
            case 4:
                ProcessingCaptureSession.SessionProcessorCaptureCallback.肌緭((ProcessingCaptureSession.SessionProcessorCaptureCallback) obj);
                return;
            case 5:
                SynchronizedCaptureSessionImpl.旞莍癡((SynchronizedCaptureSessionImpl) obj);
                return;
            case 6:
                ImageCapture.蝸餺閃喍((AtomicReference) obj);
                return;
            case 7:
                ((HandlerThread) obj).quitSafely();
                return;
            case 8:
                ProcessingSurface.葋申湋骶映鍮秄憁鎓羭((ProcessingSurface) obj);
                return;
            case 9:
                VideoCapture.祴嚚橺谋肬鬧舘((VideoCapture) obj);
                return;
            case 10:
                AndroidComposeView.刻槒唱镧詴((AndroidComposeView) obj);
                return;
            case 11:
                ViewKt.肌緭((Function0) obj);
                return;
            case 12:
                ContentLoadingProgressBar.葋申湋骶映鍮秄憁鎓羭((ContentLoadingProgressBar) obj);
                return;
            case 13:
                ((FontRequestEmojiCompatConfig.FontRequestMetadataLoader) obj).createMetadata();
                return;
            case 14:
                AutoCloser.肌緭((AutoCloser) obj);
                return;
            case 15:
                QueryInterceptorStatement.旞莍癡((QueryInterceptorStatement) obj);
                return;
            case 16:
                RoomTrackingLiveData.刻槒唱镧詴((RoomTrackingLiveData) obj);
                return;
            case 17:
                AnalyticsCollector.朽劔蚁灋嵿齩鶴琓麃沼瀙缹((AnalyticsCollector) obj);
                return;
            case 18:
                ProgressiveMediaPeriod.肌緭((ProgressiveMediaPeriod) obj);
                return;
            case 19:
                DefaultTimeBar.肌緭((DefaultTimeBar) obj);
                return;
            // Any kind outside 0 to 19, negatives included, treats target as a
            // DismissDialogFragment.
            default:
                DismissDialogFragment dismissDialogFragment = (DismissDialogFragment) obj;
                ChangeQuickRedirect changeQuickRedirect = DismissDialogFragment.changeQuickRedirect;
                dismissDialogFragment.dismissDialog();
                return;
        }
    }
}
