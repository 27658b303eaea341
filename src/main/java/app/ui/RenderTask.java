/*
 * Runnable that renders a Tencent native express ad view held by a loss listener, if the view is
 * present.
 */
package app.ui;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class RenderTask implements Runnable {
    public final AdLoadState.LossListener owner;

    public RenderTask(AdLoadState.LossListener lossListener) {
        this.owner = lossListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NativeExpressADView nativeExpressADView = this.owner.expressView;
        // The view is read when the task runs, not when it is created, so a view set or cleared in
        // between is what counts.
        if (nativeExpressADView != null) {
            nativeExpressADView.render();
        }
    }
}
