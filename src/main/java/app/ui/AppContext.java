package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared state of the download layer (the role AriaManager plays in the Aria downloader this
 * code comes from): the application context, the lock that the download threads and the database
 * helper share, the download config, the lifecycle entries WidgetLiftHelper keeps per widget, and
 * the queue of download commands that execute() runs.
 */
public final class AppContext {
    public static final Object LOCK = new Object();
    /** Set from the context given to the first getInstance call. */
    public static Context context;
    private static volatile AppContext instance;

    public final DownloadConfig config = new DownloadConfig();
    /** Entries by keyOf(widget), added by WidgetLiftHelper and removed when a dialog is dismissed. */
    public final HashMap tasks = new HashMap();
    public final ArrayList<DownloadTask5> commands = new ArrayList<>();

    private AppContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static AppContext getInstance(Context ctx) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppContext(ctx);
                }
            }
        }
        return instance;
    }

    /** The same widget always gives the same key: its class name and identity hash. */
    public static String keyOf(Object target) {
        return target.getClass().getName() + "_" + target.hashCode();
    }

    /** Runs the queued commands in the order they were added, then empties the queue. */
    public void execute() {
        for (DownloadTask5 command : commands) {
            command.execute();
        }
        commands.clear();
    }

    /** A dismissed dialog's entry is dropped, so its listeners are not kept alive. */
    public void onDismiss(DialogInterface dialog) {
        tasks.remove(keyOf(dialog));
    }
}
