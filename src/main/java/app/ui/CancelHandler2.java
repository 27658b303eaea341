/*
 * Abstract callback over a Throwable; subclasses must supply onCancellation.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandler2 extends kotlinx.coroutines.internal.OooO00o implements Function1<Throwable, VoidValue> {
    public abstract void onCancellation(Throwable th);
}
