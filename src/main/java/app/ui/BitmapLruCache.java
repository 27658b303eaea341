/*
 * Holds Bitmaps under Integer keys in an LRU cache and, whenever the cache drops or replaces an
 * entry, hands the old bitmap to the holder's provider through release.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    public final BitmapCacheHolder bitmapPool;

    public BitmapLruCache(BitmapCacheHolder holder, int i) {
        // Because sizeOf is not overridden, each entry counts as one, so i is the most bitmaps
        // kept at once.
        super(i);
        this.bitmapPool = holder;
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        Integer num = (Integer) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Bitmap bitmap2 = (Bitmap) obj3;
        if (bitmap != null) {
            this.bitmapPool.provider.release(bitmap);
        }
    }
}
