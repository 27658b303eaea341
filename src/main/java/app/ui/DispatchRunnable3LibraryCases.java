/*
 * Runs one library callback chosen by kind: run casts target to the type that kind's static method
 * takes and passes it as the method's only argument. Kind and target are public fields with no
 * constructor, so whoever creates an instance must set both before calling run. Left at their
 * defaults, kind 0 and a null target select case 0 with a null argument.
 */
package app.ui;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.location.LocationManagerCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

/**
 * The library lambdas the minifier merged into {@link DispatchRunnable3} (kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in DispatchRunnable3.
 */
final class DispatchRunnable3LibraryCases {
    public int kind;
    public Object target;

    public void run() {
        // Kind and target are read once into locals, so the switch and the call use one consistent
        // pair even if the fields are reassigned while run is executing.
        int kind = this.kind;
        Object target = this.target;
        // Only the listed kinds do anything. Kind 11, a negative kind or any kind above 12 leaves
        // the switch, and run returns with no call.
        switch (kind) {
            // A target of the wrong class throws ClassCastException at the cast, before the call
            // is made; a null target passes the cast.
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl.肌緭((ComponentActivity.ReportFullyDrawnExecutorApi16Impl) target);
                return;
            case 1:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.刻槒唱镧詴((CameraCaptureCallback) target);
                return;
            case 2:
                TextInputServiceAndroid.肌緭((TextInputServiceAndroid) target);
                return;
            case 3:
                LocationManagerCompat.CancellableLocationListener.刻槒唱镧詴((LocationManagerCompat.CancellableLocationListener) target);
                return;
            case 4:
                ContentLoadingProgressBar.鞈鵚主瀭孩濣痠閕讠陲檓敐((ContentLoadingProgressBar) target);
                return;
            case 5:
                ProcessLifecycleOwner.肌緭((ProcessLifecycleOwner) target);
                return;
            case 6:
                // This case casts to plain Context, so any Context subclass is accepted as target.
                ProfileInstallerInitializer.葋申湋骶映鍮秄憁鎓羭((Context) target);
                return;
            case 7:
                MultiInstanceInvalidationClient.肌緭((MultiInstanceInvalidationClient) target);
                return;
            case 8:
                QueryInterceptorDatabase.櫓昛刓叡賜((QueryInterceptorDatabase) target);
                return;
            case 9:
                QueryInterceptorStatement.镐藻((QueryInterceptorStatement) target);
                return;
            case 10:
                DownloadService.ForegroundNotificationUpdater.肌緭((DownloadService.ForegroundNotificationUpdater) target);
                return;
            case 12:
                StyledPlayerControlViewLayoutManager.鞈鵚主瀭孩濣痠閕讠陲檓敐((StyledPlayerControlViewLayoutManager) target);
                return;
        }
    }
}
