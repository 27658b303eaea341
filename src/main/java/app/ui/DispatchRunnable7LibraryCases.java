/*
 * Runs one library callback picked by kind, casting target to the type each case's method expects,
 * making a single call and returning right after it. Kind and target are public fields with no
 * constructor, so the creator must set both before run. Most cases call a static method with
 * target as the sole argument, while case 13 calls a method on target itself.
 */
package app.ui;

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
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

/**
 * The library lambdas the minifier merged into {@link DispatchRunnable7} (kinds 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in DispatchRunnable7.
 */
final class DispatchRunnable7LibraryCases {
    public int kind;
    public Object target;

    public void run() {
        // Both fields are copied into locals once, so the switch and the cast read the same values
        // for the whole call.
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 7, negative kinds and anything above 19 match no case, and run returns
        // having done nothing.
        switch (i) {
            case 1:
                Camera2CameraControlImpl.灞酞輀攼嵞漁綬迹((Camera2CameraControlImpl) obj);
                return;
            case 2:
                Camera2CameraImpl.镐藻((Camera2CameraImpl) obj);
                return;
            case 3:
                // The argument type differs from the class that owns the method: a
                // DeferrableSurface goes to a ProcessingCaptureSession method, so the target for
                // this kind is a surface, not a session.
                ProcessingCaptureSession.葋申湋骶映鍮秄憁鎓羭((DeferrableSurface) obj);
                return;
            case 4:
                ProcessingCaptureSession.SessionProcessorCaptureCallback.肌緭((ProcessingCaptureSession.SessionProcessorCaptureCallback) obj);
                return;
            case 5:
                SynchronizedCaptureSessionImpl.旞莍癡((SynchronizedCaptureSessionImpl) obj);
                return;
            case 6:
                // The raw AtomicReference cast checks only the holder, not what it holds.
                ImageCapture.蝸餺閃喍((AtomicReference) obj);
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
                // Any Kotlin zero-argument function can be the target for this kind.
                ViewKt.肌緭((Function0) obj);
                return;
            case 12:
                ContentLoadingProgressBar.葋申湋骶映鍮秄憁鎓羭((ContentLoadingProgressBar) obj);
                return;
            // Case 13 calls createMetadata directly on target, so a null target throws
            // NullPointerException instead of being passed on to a library method.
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
        }
    }
}
