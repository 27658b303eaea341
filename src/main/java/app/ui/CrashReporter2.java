package app.ui;

import android.content.Context;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

/**
 * Bugly's strategy manager as StrategyFetchThread reaches it: the context, the strategy the thread
 * loads and the step that applies it (the served one hands it to each module). The served Bugly 4.1.9.3 keeps these private
 * (com.tencent.bugly.proguard.ac), and the first commit holds no code of its own for them.
 */
public abstract class CrashReporter2 {
    public Context context;
    public StrategyBean strategy;

    public abstract void applyStrategy(StrategyBean strategy, boolean flag);
}
