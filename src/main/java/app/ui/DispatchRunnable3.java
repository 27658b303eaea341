package app.ui;

import android.content.Context;
import android.view.View;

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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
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
            case 11:
                ((PlayerControlView) target).hide();
                return;
            case 12:
                StyledPlayerControlViewLayoutManager.鞈鵚主瀭孩濣痠閕讠陲檓敐((StyledPlayerControlViewLayoutManager) target);
                return;
            case 13:
                RuntimeHostActivity activity = (RuntimeHostActivity) target;
                ChangeQuickRedirect changeQuickRedirect = RuntimeHostActivity.changeQuickRedirect;
                activity.getClass();
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4670, new Class[0], Void.TYPE).isSupported) {
                    AnalyticsTracker.track(XorCipher.xorTransform("", ""));
                    if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4665, new Class[0], Void.TYPE).isSupported) {
                        View decorView = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
                        if (decorView == null) {
                            activity.removeSnapshotView();
                            RuntimeBridge.finishPendingLaunchHost();
                            activity.clearSplashBackground();
                        } else {
                            decorView.postOnAnimation(new DispatchTask(15, activity, decorView));
                        }
                    }
                    AnalyticsTracker.track(XorCipher.xorTransform("", ""));
                    return;
                }
                return;
            default:
                LaunchActivity activity2 = (LaunchActivity) target;
                ChangeQuickRedirect changeQuickRedirect2 = LaunchActivity.changeQuickRedirect;
                activity2.getClass();
                if (!PatchProxy.proxy(new Object[0], activity2, LaunchActivity.changeQuickRedirect, false, 4822, new Class[0], Void.TYPE).isSupported) {
                    activity2.mBinding.splashView.setVisibility(8);
                    activity2.proceedToNext();
                    return;
                }
                return;
        }
    }
}
