/*
 * Adapts one Consumer class to three callbacks: accept casts both the stored target and the
 * received value to the types its type code needs and passes them to a static method of the
 * target's class.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Consumer that forwards the accepted value to one of several targets, selected by {@link #type}. */
public final class ResultConsumer implements Consumer {

    /** 0 = surface request result, 1 = configuration change, otherwise multi-window mode change. */
    public final int type;
    public final Object target;

    /**
     * The target must match the type code, a SurfaceRequestCallback, FragmentActivity or
     * FragmentManager, or accept throws ClassCastException; unknown codes fall to the
     * FragmentManager branch.
     */
    public ResultConsumer(Object obj, int arg) {
        this.type = arg;
        this.target = obj;
    }

    @Override
    public final void accept(Object result) {
        switch (this.type) {
            case 0:
                SurfaceViewImplementation.SurfaceRequestCallback.肌緭(
                        (SurfaceViewImplementation.SurfaceRequestCallback) this.target, (SurfaceRequest.Result) result);
                break;
            case 1:
                FragmentActivity.祴嚚橺谋肬鬧舘((FragmentActivity) this.target, (Configuration) result);
                break;
            default:
                FragmentManager.葋申湋骶映鍮秄憁鎓羭((FragmentManager) this.target, (MultiWindowModeChangedInfo) result);
                break;
        }
    }
}
