/*
 * Watches the media store's internal and external image tables and reports an event when a newly
 * added image looks like a screenshot. The constructor resolves an application context, reads the
 * real display size and creates a handler thread. startObserving starts that thread and registers
 * one MediaObserver per table, whose callbacks run on it. Each change queries the newest image row
 * and passes it through size, age and path-keyword filters before reporting. The recent-path list
 * is shared by both observers so that a repeated path is reported once, and finalize unregisters
 * both observers and quits the thread.
 */
package com.bytedance.mobsecBiz.metasec.ml;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bytedance.JProtect;

import java.util.ArrayList;

import ms.sdk.bridge.core.EventReporter;
import ms.sdk.bridge.core.FeatureSwitch;

public class ScreenshotDetector {
    /**
     * All entries are lowercase and are matched as substrings of the lowercased path, so a name
     * such as "Screen_Capture_01.png" matches "screen_capture".
     */
    public static final String[] SCREENSHOT_KEYWORDS = new String[]{"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap"};
    /**
     * onChange looks these columns up by name; if width or height is absent, the image size is
     * treated as unknown.
     */
    public static final String[] PROJECTION = new String[]{"_data", "datetaken", "width", "height"};
    public final Context appContext;
    /**
     * Holds up to 20 paths with the oldest at index 0, and is touched only from onChange on the
     * handler thread.
     */
    public final ArrayList recentPaths = new ArrayList();
    public MediaObserver externalObserver;
    public MediaObserver internalObserver;
    /**
     * Stays null when no window manager is returned, and onChange then skips its size check.
     */
    public final Point screenSize;
    public final HandlerThread handlerThread;
    public boolean started = false;
    /**
     * True from API 29; it is passed as notifyForDescendants, so changes on URIs below the image
     * tables also trigger the observers.
     */
    public boolean notifyDescendants = false;

    @JProtect
    public ScreenshotDetector(Context context) {
        // When the application context is not an Application, the current application is fetched
        // by reflection; if that fails, the original context is kept.
        Context ctx = context.getApplicationContext();
        if (!(ctx instanceof Application)) {
            Application app = null;

            try {
                app = (Application)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Throwable e) {
            }

            if (app != null) {
                ctx = app;
            }
        }
        this.appContext = ctx;

        Point realSize = null;
        try {
            // This reads the display through the context passed in, not through appContext.
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                realSize = new Point();
                try {
                    wm.getDefaultDisplay().getRealSize(realSize);
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
        }

        this.screenSize = realSize;
        // The thread is only created here; startObserving starts it, and observers need its
        // looper.
        this.handlerThread = new HandlerThread("SS");
        this.notifyDescendants = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public final void finalize() throws Throwable {
        // Locks the same monitor as startObserving, so teardown cannot interleave with
        // registration.
        synchronized(this) {
            if (this.internalObserver != null) {
                try {
                    this.appContext.getContentResolver().unregisterContentObserver(this.internalObserver);
                } catch (Throwable e) {
                }

                this.internalObserver = null;
            }

            if (this.externalObserver != null) {
                try {
                    this.appContext.getContentResolver().unregisterContentObserver(this.externalObserver);
                } catch (Throwable e) {
                }

                this.externalObserver = null;
            }

            if (this.handlerThread != null) {
                try {
                    this.handlerThread.quit();
                } catch (Throwable e) {
                }
            }
        }

        super.finalize();
    }

    public final synchronized void startObserving() {
        if (!this.started) {
            // The flag is set before the try block, so later calls do nothing even if registration
            // threw.
            this.started = true;

            try {
                this.handlerThread.start();
                Handler handler = new Handler(this.handlerThread.getLooper());
                // Both observers share one handler, so their onChange calls run one at a time on
                // the single thread.
                this.internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
                this.externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
                this.appContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, this.notifyDescendants, this.internalObserver);
                this.appContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.notifyDescendants, this.externalObserver);
            } catch (Throwable e) {
            }
        }

    }

    public final class MediaObserver extends ContentObserver {
        public final Uri uri;

        public MediaObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Unless the switch state is exactly 1, the change is ignored.
            if (FeatureSwitch.getState() != 1) {
                return;
            }

            Cursor cursor = null;
            try {
                // The descending sort puts the most recently added row first; before API 30 the
                // "limit 1" in the sort order fetches only that row.
                cursor = appContext.getContentResolver().query(this.uri, PROJECTION, null, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "date_added desc" : "date_added desc limit 1");
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }

                int dataIndex = cursor.getColumnIndex("_data");
                int dateTakenIndex = cursor.getColumnIndex("datetaken");
                int widthIndex = cursor.getColumnIndex("width");
                int heightIndex = cursor.getColumnIndex("height");
                String path = cursor.getString(dataIndex);
                long dateTaken = cursor.getLong(dateTakenIndex);
                int width;
                int height;
                if (widthIndex >= 0 && heightIndex >= 0) {
                    width = cursor.getInt(widthIndex);
                    height = cursor.getInt(heightIndex);
                } else {
                    width = -1;
                    height = -1;
                }

                // An image larger than the screen in both orientations is not a screenshot
                Point size = screenSize;
                if (width != -1 && height != -1 && size != null) {
                    // Either orientation may fit: with a 1080x2400 screen, a 2400x1080 image
                    // passes through the swapped comparison, while a 1200x2400 image fails both.
                    boolean fits = width <= size.x && height <= size.y || height <= size.x && width <= size.y;
                    if (!fits) {
                        return;
                    }
                }

                // Only images taken within the last 10 seconds count
                if (System.currentTimeMillis() - dateTaken > 10000L) {
                    return;
                }

                boolean hasKeyword = false;
                // A null or empty path finds no keyword, so it returns at the next check.
                if (!TextUtils.isEmpty(path)) {
                    String lower = path.toLowerCase();
                    for (int i = 0; i < SCREENSHOT_KEYWORDS.length; i++) {
                        if (lower.contains(SCREENSHOT_KEYWORDS[i])) {
                            hasKeyword = true;
                            break;
                        }
                    }
                }
                if (!hasKeyword) {
                    return;
                }
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // Keep the last 20 paths so each screenshot is reported only once
                if (!recentPaths.contains(path)) {
                    if (recentPaths.size() >= 20) {
                        recentPaths.remove(0);
                    }
                    recentPaths.add(path);
                    // Reports only a fixed event code; the path and the dimensions are not passed
                    // along.
                    EventReporter.report(268435458);
                }
            } catch (Throwable e) {
            } finally {
                // The cursor is closed on every exit, including the early returns and any
                // exception.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }
}
