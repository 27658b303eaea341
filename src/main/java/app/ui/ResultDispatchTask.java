/*
 * A Runnable that, when run, completes the stored continuation successfully with Unit, handing it
 * the stored coroutine dispatcher through resumeUndispatched.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResultDispatchTask implements Runnable {

    // 协程调度器
    public final CoroutineDispatcher request;

    // 带结果的恢复回调
    public final CancellableContinuation2<VoidValue> callback;

    public ResultDispatchTask(CoroutineDispatcher request,
                              CancellableContinuation2<VoidValue> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 提交无异常结果
        callback.resumeUndispatched(request, Unit.INSTANCE);
    }
}
