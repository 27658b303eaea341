/*
 * Coroutine body that waits a fixed delay and then passes the captured cancellation flag, timeout,
 * callback and listener to ResultHandler.handleResult. invoke builds a fresh copy through create
 * and runs invokeSuspend on it. label records whether the delay has already been started, so a
 * resumed instance skips past it. Each entry point first asks PatchProxy and returns the proxy's
 * result when it reports isSupported.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.jaldeto.rewardmore.service.CoinSdkApiServiceKt$requestReward$1$onResponse$1$1", f = "CoinSdkApiService.kt", l = 575, m = "invokeSuspend")
public final class RewardResponseJob extends SuspendLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int label;
    public final AtomicBoolean cancelled;
    public final long timeoutMs;
    public final BaseMetadata.Detailed callback;
    public final AdEventListener dialogHolder;

    public RewardResponseJob(AtomicBoolean atomicBoolean, long j, BaseMetadata.Detailed detailed, AdEventListener adEventListener, Continuation<? super RewardResponseJob> continuation) {
        super(2, (Continuation) continuation);
        this.cancelled = atomicBoolean;
        this.timeoutMs = j;
        this.callback = detailed;
        this.dialogHolder = adEventListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 4721,
                new Class[]{Object.class, Continuation.class}, Continuation.class);
        if (result.isSupported) {
            return (Continuation) result.result;
        }
        return (Continuation<Unit>) (Continuation) new RewardResponseJob(this.cancelled, this.timeoutMs, this.callback, this.dialogHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 4723,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CoroutineHost coroutineHost = (CoroutineHost) obj;
        Continuation continuation = (Continuation) obj2;
        // After the outer hook declines, a second hook keyed to the typed arguments gets a turn
        // before the copy is created and started with a placeholder result.
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{coroutineHost, continuation}, this, changeQuickRedirect, false, 4722,
                new Class[]{CoroutineHost.class, Continuation.class}, Object.class);
        return result1.isSupported ? result1.result : ((RewardResponseJob) (Object) create(coroutineHost, continuation)).invokeSuspend(VoidValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4720,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 starts the delay, state 1 is a resume after it, and any other value is rejected
        // with IllegalStateException.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // On resume, a failed delay result is rethrown here and handleResult is not reached.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before delaying, so that when the delay resumes this instance, control
            // takes the state 1 branch instead of starting another delay.
            this.label = 1;
            // Wait 1.5 s before handling the response.
            if (DelayKt.delay(1500L, this) == coroutineSingletons) {
                // Returning the suspended marker hands control back to the caller. If delay
                // finishes without suspending, execution falls straight through to handleResult.
                return coroutineSingletons;
            }
        }
        ResultHandler.handleResult(this.cancelled, this.timeoutMs, this.callback, this.dialogHolder,
                StringDecoder.decode("", ""));
        return VoidValue.instance;
    }
}
