/*
 * Holds the outcome of a completed continuation as five immutable values: the result, a cancel
 * handler, an onCancellation callback, an idempotent-resume token and a cancellation cause. copy
 * builds a new instance from a bit mask that chooses, field by field, between an existing instance
 * and the new arguments. equals, hashCode and toString treat all five fields together as one
 * value.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class CompletedResult {
    public final Object result;
    public final BaseAdapter cancelHandler;
    public final Function1<Throwable, VoidValue> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(Object result, BaseAdapter cancelHandler, Function1<? super Throwable, VoidValue> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function1<Throwable, VoidValue>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits in i select which values are taken from completedResult instead of the arguments or null.
    public static CompletedResult copy(CompletedResult completedResult, BaseAdapter baseAdapter, CancellationException cancellationException, int i) {
        // Result, onCancellation and idempotentResume have no replacement argument, so a clear bit
        // 1, 4 or 8 leaves them null. For example, i = 3 keeps result and cancelHandler, nulls the
        // callback and token, and takes cancellationException as the cause.
        Object obj = (i & 1) != 0 ? completedResult.result : null;
        BaseAdapter baseAdapter2 = (i & 2) != 0 ? completedResult.cancelHandler : baseAdapter;
        Function1 function1 = (i & 4) != 0 ? completedResult.onCancellation : null;
        Object obj2 = (i & 8) != 0 ? completedResult.idempotentResume : null;
        Throwable th = (i & 16) != 0 ? completedResult.cancelCause : cancellationException;
        // Calling getClass makes a null completedResult fail with NullPointerException even when
        // no bit in i is set.
        completedResult.getClass();
        return new CompletedResult(obj, baseAdapter2, function1, obj2, th);
    }


    /**
     * Each set bit 2, 4, 8 or 16 replaces the matching argument with null, while obj always passes
     * through; for example, i = 30 keeps only obj.
     */
    public CompletedResult(Object obj, BaseAdapter baseAdapter, Function1 function1, Object obj2, CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : baseAdapter, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : cancellationException);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) obj;
        Object obj2 = completedResult.result;
        // Fields are compared in declaration order through Checks.areEqual, and the method stops
        // at the first field that differs.
        if (!Checks.areEqual(this.result, obj2)) {
            return false;
        }
        if (!Checks.areEqual(this.cancelHandler, completedResult.cancelHandler)) {
            return false;
        }
        if (!Checks.areEqual(this.onCancellation, completedResult.onCancellation)) {
            return false;
        }
        if (!Checks.areEqual(this.idempotentResume, completedResult.idempotentResume)) {
            return false;
        }
        if (!Checks.areEqual(this.cancelCause, completedResult.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // This is a 31-multiplier polynomial over the fields in declaration order, with null
        // counting as 0 and int overflow wrapping. For example, with only result set, the hash is
        // result.hashCode() * 31^4.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        BaseAdapter baseAdapter = this.cancelHandler;
        int hashCode2 = (hashCode + (baseAdapter == null ? 0 : baseAdapter.hashCode())) * 31;
        Function1<Throwable, VoidValue> function1 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj == null ? 0 : obj.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is CompletedContinuation rather than the class name, so log output
        // shows that prefix.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
