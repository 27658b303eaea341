/*
 * Crash-reporting module that sets up a singleton GlobalConfig's watchdog, native crash handler
 * and ANR watcher, and re-syncs them when a new strategy arrives. init does its work once per
 * instance, guarded by the initialized flag and the method lock. It stores the context, creates
 * GlobalConfig lazily and starts the watchdog. In the configured process it also purges
 * zero-length files from the native dump directory. It then switches the native handler and ANR
 * watcher on or off by combining their own flags with the current strategy's 祴嚚橺谋肬鬧舘 flag.
 * onStrategyChanged repeats that comparison for the watchdog and native handler, and each
 * component is toggled only when the wanted state differs from its current one.
 */
package app.ui;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.BuglyBroadcastReceiver;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.File;

public final class CrashModule extends ModuleTask {
    /**
     * Shared across instances. It is raised on entry to init and lowered at its end, and each new
     * value is handed to a PermissionCheckTask.
     */
    public static int initDepth;
    public static final CrashModule INSTANCE = new CrashModule();

    /**
     * Set before the rest of init runs, so a re-entrant or later call returns early even if setup
     * further down throws.
     */
    public boolean initialized = false;

    @Override
    public final String[] getPermissions() {
        return new String[]{"t_cr"};
    }

    @Override
    public final void onStrategyChanged(StrategyBean strategy) {
        // A null strategy leaves every component unchanged.
        if (strategy == null) {
            return;
        }

        GlobalConfig config = GlobalConfig.getInstance();
        // When getInstance yields null, for example before init has built the config, nothing is
        // toggled.
        if (config != null) {
            Watchdog watchdog = config.watchdog;
            synchronized (watchdog) {
                // start or stop runs only on a mismatch between the strategy flag and the
                // watchdog's enabled state, so repeating the same strategy does nothing.
                if (strategy.祴嚚橺谋肬鬧舘 != watchdog.enabled) {
                    if (strategy.祴嚚橺谋肬鬧舘) {
                        watchdog.start();
                    } else {
                        watchdog.stop();
                    }
                }
            }

            NativeCrashHandler handler = config.handler;
            synchronized (handler) {
                boolean running = handler.祴嚚橺谋肬鬧舘;

                // Reads the manager's current strategy rather than the parameter. The handler
                // should run only when that flag and the handler's own 镐藻 flag are both true; for
                // example, strategy true with 镐藻 false gives false, which stops a running handler.
                boolean enabled = CrashStrategyManager.getInstance().getStrategy().祴嚚橺谋肬鬧舘 && handler.镐藻;
                if (enabled != running) {
                    synchronized (handler) {
                        if (enabled) {
                            handler.灞酞輀攼嵞漁綬迹();
                        } else {
                            handler.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                        }
                    }
                }
            }

            AnrWatcher watcher = config.anrWatcher;
            synchronized (watcher) {
            }
        }
    }

    @Override
    public final synchronized void init(Context context) {
        // A null context or an earlier run makes this a no-op, and the method lock keeps two
        // threads from both passing this check.
        if (context == null || this.initialized) {
            return;
        }

        PermissionChecker instance;
        synchronized (PermissionChecker.class) {
            instance = PermissionChecker.instance;
        }
        int incremented = ++initDepth;
        UploadScheduler.getInstance().post(new PermissionCheckTask(instance, incremented));
        this.initialized = true;
        CrashReport.肌緭 = context;
        onInit(context);

        GlobalConfig config;
        // Creates the shared GlobalConfig under the class lock, so concurrent callers end up with
        // a single instance.
        synchronized (GlobalConfig.class) {
            if (GlobalConfig.instance == null) {
                GlobalConfig.instance = new GlobalConfig(context, UploadScheduler.getInstance());
            }
            config = GlobalConfig.instance;
        }

        Watchdog watchdog = config.watchdog;
        watchdog.start();

        // Dump cleanup runs only when the configured process name matches this process's name; in
        // any other process the directory is left alone.
        boolean equals = CrashConfig.getInstance().processName.equals(ProcessUtils.getProcessName(config.context));

        NativeCrashHandler handler = config.handler;
        if (equals) {
            // Remove empty files left in the native dump directory
            String dumpPath = handler.灞酞輀攼嵞漁綬迹;
            // A null path skips cleanup, and any error while listing or deleting is swallowed so
            // init carries on.
            if (dumpPath != null) {
                try {
                    File dumpDir = new File(dumpPath);
                    if (dumpDir.canRead() && dumpDir.isDirectory()) {
                        File[] dumpFiles = dumpDir.listFiles();
                        if (dumpFiles != null) {
                            for (File file : dumpFiles) {
                                // Only files that are readable, writable and exactly zero bytes
                                // long are deleted.
                                if (file.canRead() && file.canWrite() && file.length() == 0L) {
                                    file.delete();
                                    file.getAbsoluteFile();
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        synchronized (handler) {
            synchronized (handler) {
                // Forces 镐藻 on. With a manager present, the enable decision below then depends
                // only on the strategy flag; with no manager, the handler should run.
                if (!handler.镐藻) {
                    handler.镐藻 = true;
                }
            }
            boolean handlerEnabled;
            synchronized (handler) {
                handlerEnabled = handler.镐藻;
            }
            CrashStrategyManager strategyManager = CrashStrategyManager.getInstance();
            if (strategyManager != null) {
                handlerEnabled = handlerEnabled && strategyManager.getStrategy().祴嚚橺谋肬鬧舘;
            }
            // handler.祴嚚橺谋肬鬧舘 is compared with the wanted state, and the matching handler method
            // is called only when they differ.
            if (handlerEnabled != handler.祴嚚橺谋肬鬧舘) {
                synchronized (handler) {
                    if (handlerEnabled) {
                        handler.灞酞輀攼嵞漁綬迹();
                    } else {
                        handler.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                    }
                }
            }
        }

        AnrWatcher anrWatcher = config.anrWatcher;
        synchronized (anrWatcher) {
            if (!anrWatcher.enabled) {
                anrWatcher.enabled = true;
            }
        }
        boolean anrEnabled;
        synchronized (anrWatcher) {
            anrEnabled = anrWatcher.enabled;
        }
        // Same rule as for the native handler. With a manager, the watcher runs only if anrEnabled
        // and the strategy flag are both true; for example, a strategy flag of false stops a
        // running watcher. Without a manager it follows anrEnabled, which was just forced true.
        boolean shouldRun = false;
        CrashStrategyManager manager = CrashStrategyManager.getInstance();
        if (manager != null) {
            if (anrEnabled && manager.getStrategy().祴嚚橺谋肬鬧舘) {
                shouldRun = true;
            }
        } else {
            shouldRun = anrEnabled;
        }
        if (shouldRun != anrWatcher.isRunning()) {
            synchronized (anrWatcher) {
                if (shouldRun) {
                    anrWatcher.start();
                } else {
                    anrWatcher.stop();
                }
            }
        }

        UploadScheduler scheduler = UploadScheduler.getInstance();
        // Queues InitTask for this config on UploadScheduler with zero delay instead of calling it
        // directly.
        scheduler.postDelayed(0L, new InitTask(config));

        NativeCrashHandler handler2 = config.handler;
        MonitorCallback callback = new MonitorCallback(handler2);
        // Posts MonitorCallback through the native handler's 葋申湋骶映鍮秄憁鎓羭 field.
        handler2.葋申湋骶映鍮秄憁鎓羭.post(callback);

        // Created only if no AppCrashLogger instance exists yet.
        if (AppCrashLogger.instance == null) {
            AppCrashLogger.instance = new AppCrashLogger(context);
        }
        BuglyBroadcastReceiver receiver = BuglyBroadcastReceiver.葋申湋骶映鍮秄憁鎓羭();
        receiver.刻槒唱镧詴();
        receiver.鞈鵚主瀭孩濣痠閕讠陲檓敐(context);

        PermissionChecker instance2;
        synchronized (PermissionChecker.class) {
            instance2 = PermissionChecker.instance;
        }
        // Undoes the increment made at the start of init, and the lowered value goes into a second
        // PermissionCheckTask.
        int decremented = --initDepth;
        UploadScheduler.getInstance().post(new PermissionCheckTask(instance2, decremented));
    }

    public final synchronized void onInit(Context context) {
    }
}
