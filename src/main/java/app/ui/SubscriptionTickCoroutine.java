package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine each tick of SubscriptionHolder's 60-second timer launches on its scope
 * (AppLaunchConsumer). Its body is empty: the decompiled call names it EmptyCallback, a name the
 * Function0 lambda EmptyCallback already holds.
 */
public final class SubscriptionTickCoroutine extends SuspendLambda implements Function2 {

    public SubscriptionTickCoroutine(Continuation<? super SubscriptionTickCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubscriptionTickCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionTickCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(VoidValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.checkResult(obj);
        return VoidValue.instance;
    }
}
