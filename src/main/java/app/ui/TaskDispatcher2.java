package app.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>Title: TaskDispatcher2.java</p>
 * <p>Description: 任务分发器</p>
 */
public final class TaskDispatcher2 implements Runnable {

    public final int taskId;

    public final Object mContext;


    public TaskDispatcher2(Object mContext, int taskId) {
        this.taskId = taskId;
        this.mContext = mContext;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                ((androidx.activity.ComponentActivity) mContext).invalidateMenu();
                break;
            }
            case 1: {
                androidx.activity.FullyDrawnReporter.肌緭((androidx.activity.FullyDrawnReporter) mContext);
                break;
            }
            case 2: {
                androidx.camera.camera2.internal.Camera2CameraImpl.StateCallback.ScheduledReopen.肌緭((androidx.camera.camera2.internal.Camera2CameraImpl.StateCallback.ScheduledReopen) mContext);
                break;
            }
            case 3: {
                androidx.camera.camera2.internal.ProcessingCaptureSession.刻槒唱镧詴((androidx.camera.camera2.internal.ProcessingCaptureSession) mContext);
                break;
            }
            case 4: {
                androidx.camera.camera2.internal.ProcessingCaptureSession.SessionProcessorCaptureCallback.刻槒唱镧詴((androidx.camera.camera2.internal.ProcessingCaptureSession.SessionProcessorCaptureCallback) mContext);
                break;
            }
            case 5: {
                androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl.灞酞輀攼嵞漁綬迹((androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl) mContext);
                break;
            }
            case 6: {
                androidx.camera.core.ImageCapture.鞈鵚主瀭孩濣痠閕讠陲檓敐((androidx.camera.core.ImageCapture) mContext);
                break;
            }
            case 7: {
                androidx.camera.core.ImageCapture.垡玖((java.util.concurrent.ExecutorService) mContext);
                break;
            }
            case 8: {
                androidx.constraintlayout.helper.widget.Carousel.肌緭((androidx.constraintlayout.helper.widget.Carousel) mContext);
                break;
            }
            case 9: {
                ((androidx.core.content.UnusedAppRestrictionsBackportServiceConnection) mContext).disconnectFromService();
                break;
            }
            case 10: {
                androidx.core.widget.ContentLoadingProgressBar.肌緭((androidx.core.widget.ContentLoadingProgressBar) mContext);
                break;
            }
            case 11: {
                androidx.lifecycle.ComputableLiveData.刻槒唱镧詴((androidx.lifecycle.ComputableLiveData) mContext);
                break;
            }
            case 12: {
                androidx.room.QueryInterceptorDatabase.鞈鵚主瀭孩濣痠閕讠陲檓敐((androidx.room.QueryInterceptorDatabase) mContext);
                break;
            }
            case 13: {
                androidx.room.RoomTrackingLiveData.肌緭((androidx.room.RoomTrackingLiveData) mContext);
                break;
            }
            case 14: {
                RewardAdCallback adCallback = (RewardAdCallback) mContext;
                adCallback.presenter.setProgress(0.0, NumberFormatter.centsToYuan(adCallback.reward), false);
                break;
            }
            case 15: {
                LottieAnimationView view = (LottieAnimationView) mContext;
                view.setVisibility(View.VISIBLE);
                view.灞酞輀攼嵞漁綬迹();
                break;
            }
            case 16: {
                DownloadHelper.刻槒唱镧詴((DownloadHelper) mContext);
                break;
            }
            case 17: {
                RuntimeHostActivity activity = (RuntimeHostActivity) mContext;
                ChangeQuickRedirect changeQuickRedirect = RuntimeHostActivity.changeQuickRedirect;
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4675,
                        new Class[0], void.class).isSupported) {
                    activity.clearSplashBackground();
                }
                break;
            }
            default:
                ((TitleView) mContext).rotateTips();
        }
    }
}
