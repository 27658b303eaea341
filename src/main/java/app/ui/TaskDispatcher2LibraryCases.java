/*
 * Runs one library action chosen by taskId on mContext, cast to the type that case expects. Most
 * kinds pass mContext to a static helper of a library class. Kind 9 instead calls
 * disconnectFromService on it, and kind 15 makes a LottieAnimationView visible before calling a
 * method on it. With no default branch, kind 14 and any value outside the listed cases do nothing.
 */
package app.ui;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.offline.DownloadHelper;

/**
 * The library lambdas the minifier merged into {@link TaskDispatcher2} (kinds 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in TaskDispatcher2.
 */
final class TaskDispatcher2LibraryCases {
    /**
     * Chooses the case in run. It must agree with what mContext holds, because each case casts
     * mContext to a different type.
     */
    public int taskId;
    /**
     * Not necessarily a Context: it is the object the chosen case acts on, and a type that does
     * not match taskId throws ClassCastException in run.
     */
    public Object mContext;

    public void run() {
        switch (taskId) {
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
                // Unlike the case before it, this case expects an ExecutorService in mContext, not
                // an ImageCapture.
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
            case 15: {
                LottieAnimationView view = (LottieAnimationView) mContext;
                // The view is made visible first, so it is already shown when the following call
                // acts on it.
                view.setVisibility(View.VISIBLE);
                view.灞酞輀攼嵞漁綬迹();
                break;
            }
            case 16: {
                DownloadHelper.刻槒唱镧詴((DownloadHelper) mContext);
                break;
            }
        }
    }
}
