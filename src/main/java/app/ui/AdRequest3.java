package app.ui;

import android.content.Context;

/**
 * The process-wide state of the SDK's image loader (its copy of Glide's Glide class), made on first
 * use. Only the bitmap pool the transformations draw into is here so far; it keeps no bitmaps, so
 * each one asked for is new and each one given back is recycled.
 */
public final class AdRequest3 {
    private static volatile AdRequest3 instance;

    public final BitmapPool bitmapPool;

    private AdRequest3() {
        this.bitmapPool = new BitmapPoolAdapter();
    }

    public static AdRequest3 get(Context context) {
        if (instance == null) {
            synchronized (AdRequest3.class) {
                if (instance == null) {
                    instance = new AdRequest3();
                }
            }
        }
        return instance;
    }

    /** The target factory an image loader context (AppContext2) keeps. */
    public interface TargetFactory {
    }
}
