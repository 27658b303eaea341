package app.ui;

import com.meituan.robust.ExceptionReporter;
import com.meituan.robust.manager.PatchManager;
import com.meituan.robust.manager.RobustConfig;

/** Shared callback that forwards to one of several targets, selected by {@link #type}. */
public final class CallbackDispatcher implements ExceptionReporter {
    public final int type;
    public final Object target;

    public CallbackDispatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // com.meituan.robust.ExceptionReporter
    public final void report(Throwable e) {
        PatchManager.reportException((RobustConfig) this.target, e);
    }
}
