/*
 * Runs one library callback chosen by taskId, casting target to the type that case's static method
 * takes. Every listed case returns straight after its call, so at most one method runs. The two
 * fields are public and set by whoever creates the instance, with no constructor to require them.
 */
package app.ui;

import android.content.Context;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.VideoCapture;
import androidx.compose.material.ripple.RippleHostView;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorStatement;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The library lambdas the minifier merged into {@link DispatchRunnable4} (kinds 0, 1, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in DispatchRunnable4.
 */
final class DispatchRunnable4LibraryCases {
    public int taskId;
    public Object target;

    public void run() {
        // TaskIds 2 and 5, and any value below 0 or above 14, match no case, and run ends without
        // a call.
        switch (taskId) {
            case 0:
                // A target of another class throws ClassCastException at the cast, before any
                // call.
                Camera2CapturePipeline.Pipeline.肌緭((Camera2CapturePipeline.Pipeline) target);
                return;
            case 1:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.肌緭((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) target);
                return;
            case 3:
                // Casts to the ListenableFuture interface, so any future implementation is
                // accepted as target.
                ImageCapture.刻槒唱镧詴((ListenableFuture) target);
                return;
            case 4:
                VideoCapture.鞈鵚主瀭孩濣痠閕讠陲檓敐((VideoCapture) target);
                return;
            case 6:
                RippleHostView.肌緭((RippleHostView) target);
                return;
            // This is the one case that calls an instance method on target itself rather than
            // passing it to a static method, so a null target fails here with
            // NullPointerException.
            case 7:
                ((FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target).loadInternal();
                return;
            case 8:
                // Casts to Context, so any Context is accepted as target.
                ProfileInstallerInitializer.刻槒唱镧詴((Context) target);
                return;
            case 9:
                AutoCloser.刻槒唱镧詴((AutoCloser) target);
                return;
            case 10:
                QueryInterceptorStatement.鞈鵚主瀭孩濣痠閕讠陲檓敐((QueryInterceptorStatement) target);
                return;
            case 11:
                RequirementsWatcher.NetworkCallback.刻槒唱镧詴((RequirementsWatcher.NetworkCallback) target);
                return;
            case 12:
                ProgressiveMediaPeriod.葋申湋骶映鍮秄憁鎓羭((ProgressiveMediaPeriod) target);
                return;
            case 13:
                StyledPlayerControlView.刻槒唱镧詴((StyledPlayerControlView) target);
                return;
            case 14:
                SphericalGLSurfaceView.刻槒唱镧詴((SphericalGLSurfaceView) target);
                return;
        }
    }
}
