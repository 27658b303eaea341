/*
 * Base for startup modules that declare their permissions and initialise with a Context.
 */
package app.ui;

import android.content.Context;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

public abstract class ModuleTask {
    public int priority;

    public abstract void init(Context context);

    public abstract String[] getPermissions();

    /**
     * No-op by default; subclasses override it to react to a new StrategyBean.
     */
    public void onStrategyChanged(StrategyBean strategyBean) {
    }
}
