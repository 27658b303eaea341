/*
 * Holds the saved state of a suspended joinAll call: the resumed value, the state label and the
 * iterator being walked.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

@DebugMetadata(
        f = "Await.kt",
        l = 66,
        m = "joinAll",
        c = "kotlinx.coroutines.AwaitKt"
)
public final class JoinAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator iterator;

    public JoinAllContinuation(Continuation<? super JoinAllContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so joinAll continues from the stored label and iterator
        // rather than from the null collection passed here.
        this.label |= Integer.MIN_VALUE;
        return AwaitKt.joinAll((Collection) null, this);
    }
}
