/*
 * Kotlin one-argument callback that, when invoked, passes the stored owner to the mutex's
 * single-argument method.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MutexUnlockAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final kotlinx.coroutines.sync.OooO00o $mutex;
    public final Object $owner;

    public MutexUnlockAction(kotlinx.coroutines.sync.OooO00o mutex, Object obj) {
        super(1);
        this.$mutex = mutex;
        this.$owner = obj;
    }

    @Override
    public Unit invoke(Throwable th) {
        this.$mutex.刻槒唱镧詴(this.$owner);
        return Unit.INSTANCE;
    }
}
