/*
 * Runnable that applies the request config through the ConfigManager for the given context, then
 * records a sampled test value keyed by this class's name.
 */
package app.ui;

import android.content.Context;

public final class ConfigApplyTask implements Runnable {
    public final ConfigManager owner;
    public final Context context;
    public final AdRequest config;

    public ConfigApplyTask(ConfigManager configManager, Context context, AdRequest adRequest) {
        this.owner = configManager;
        this.context = context;
        this.config = adRequest;
    }

    @Override
    public void run() {
        this.owner.apply(this.context, this.config);
        AsyncUtils.saveSampledTestValue(this.context, ConfigApplyTask.class.getName());
    }
}
