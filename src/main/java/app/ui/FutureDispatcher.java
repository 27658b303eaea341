/*
 * Adapts two async steps to a single AsyncFunction: kind picks which static call apply forwards
 * to, and target and the incoming value are cast to that call's types, so they must be created as
 * a matching pair.
 */
package app.ui;

import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewStreamStateObserver;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureDispatcher implements AsyncFunction {
    public final int kind;
    public final Object target;

    public FutureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        switch (this.kind) {
            case 0:
                return Camera2CapturePipeline.Pipeline.灞酞輀攼嵞漁綬迹((Camera2CapturePipeline.Pipeline) this.target, (Boolean) arg);
            // Every kind other than 0 lands here.
            default:
                return PreviewStreamStateObserver.葋申湋骶映鍮秄憁鎓羭((PreviewStreamStateObserver) this.target, (Void) arg);
        }
    }
}
