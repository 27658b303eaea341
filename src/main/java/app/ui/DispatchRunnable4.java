package app.ui;

import android.content.Context;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SafeCloseImageReaderProxy;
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
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

// 按任务编号把执行分派到对应目标对象的 Runnable
public final class DispatchRunnable4 implements Runnable {
    public final int taskId;
    public final Object target;

    public DispatchRunnable4(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                Camera2CapturePipeline.Pipeline.肌緭((Camera2CapturePipeline.Pipeline) target);
                return;
            case 1:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.肌緭((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) target);
                return;
            case 2:
                ((SafeCloseImageReaderProxy) target).safeClose();
                return;
            case 3:
                ImageCapture.刻槒唱镧詴((ListenableFuture) target);
                return;
            case 4:
                VideoCapture.鞈鵚主瀭孩濣痠閕讠陲檓敐((VideoCapture) target);
                return;
            case 5:
                ((Surface) target).release();
                return;
            case 6:
                RippleHostView.肌緭((RippleHostView) target);
                return;
            case 7:
                ((FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target).loadInternal();
                return;
            case 8:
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
            default: {
                RuntimeHostActivity activity = (RuntimeHostActivity) target;
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4677,
                        new Class[0], void.class).isSupported && !activity.isFinishing() && !activity.isDestroyed()
                        && !activity.mLaunchCancelled.get()) {
                    activity.showLaunchSnapshot();
                }
                return;
            }
        }
    }
}
