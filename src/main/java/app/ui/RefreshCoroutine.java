/*
 * A suspend lambda that sets LoginFragment.finishOnBack, waits two seconds, then clears it. The
 * switch on stateIndex drives the resume: state 0 sets the flag, moves to state 1 and calls delay.
 * If delay suspends, the coroutine returns and is later resumed in state 1, which falls through to
 * clearing the flag.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The user stayed in LoginFragment's leave-confirm dialog (WithdrawRefreshAction): for the next two
 * seconds a back press leaves the app (LoginFragment.finishOnBack), then back asks again.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public int stateIndex;
    public final LoginFragment fragment;

    public RefreshCoroutine(LoginFragment fragment, Continuation<? super RefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RefreshCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object host, Object completion) {
        // invoke starts a fresh instance from state 0 each time, so repeated launches share no
        // progress.
        return ((RefreshCoroutine) (Object) create(host, (Continuation) completion)).invokeSuspend(VoidValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stateIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.fragment.finishOnBack = true;
                this.stateIndex = 1;
                // If delay finishes without suspending, break leads straight to clearing the flag,
                // the same end that state 1 reaches after resuming.
                if (DelayKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(XorCipher.xorTransform("", ""));
        }
        this.fragment.finishOnBack = false;
        return VoidValue.instance;
    }
}
