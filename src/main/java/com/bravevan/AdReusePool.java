/*
 * Keeps a process-wide cache of loaded ad adapters, grouped by key into deques of Entry records,
 * and destroys adapters as they leave it. Entries leave through clear, through the global cap in
 * trimToLimit, through adapter-specific removal in removeAdapter, and through the freshness check
 * in evictInvalid. All of these except removeAdapter pass the leaving entry to discardEntry, which
 * logs and then calls destroyAdapter. Each method first asks the Robust PatchProxy whether a patch
 * handles its index, and returns at once if one does. Only clear holds the instance monitor.
 */
package com.bravevan;

import android.app.Activity;
import android.os.SystemClock;

import com.bravevan.model.SdkSupplier;
import com.bravevan.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.PathShapesExtended;

public final class AdReusePool {
    /**
     * Ten minutes in milliseconds. evictInvalid treats an adapter that loaded longer ago than this
     * as expired.
     */
    private static final long DEFAULT_TTL_MS = 600000L;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared instance, created once by the static initializer.
     */
    public static final AdReusePool INSTANCE;

    static {
        AdReusePool adReusePool = new AdReusePool();
        INSTANCE = adReusePool;
    }
    /**
     * Maps each key to its deque of cached entries. The removal methods drop a key as soon as its
     * deque becomes empty.
     */
    public final HashMap<String, ArrayDeque<Entry>> pools = new HashMap<>();

    public final synchronized void clear() {
        // When a Robust patch reports isSupported for this method index, the patched code has
        // already run and the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 266, new Class[0], void.class).isSupported) {
            return;
        }
        // Every entry in every deque is discarded, which destroys each adapter, before the map
        // itself is emptied.
        for (ArrayDeque<Entry> deque : pools.values()) {
            while (deque != null && !deque.isEmpty()) {
                discardEntry(deque.pollFirst(), "\u6e05\u7a7a\u5e7f\u544a\u590d\u7528\u7f13\u5b58");
            }
        }
        pools.clear();
    }

    public final void trimToLimit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 271, new Class[0], void.class).isSupported) {
            return;
        }
        // Evicts one entry per pass until the total across all keys is 20 or fewer. For example,
        // 15 entries under one key and 7 under another give 22, so two passes run and each removes
        // the oldest head.
        while (true) {
            // Total number of cached entries across all keys
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 272,
                    new Class[0], int.class);
            int total;
            // Patch index 272 can supply the count in place of summing the deque sizes.
            if (result.isSupported) {
                total = (Integer) result.result;
            } else {
                total = 0;
                for (ArrayDeque<Entry> deque : pools.values()) {
                    if (deque != null) {
                        total += deque.size();
                    }
                }
            }
            if (total <= 20) {
                return;
            }
            // Evict the oldest head entry among all queues
            Entry oldest = null;
            ArrayDeque<Entry> oldestDeque = null;
            // Only the head of each deque is compared, by createdAtMs. On equal times, the deque
            // seen first in map iteration order keeps the slot.
            for (ArrayDeque<Entry> deque : pools.values()) {
                Entry head = deque == null ? null : deque.peekFirst();
                if (head != null && (oldest == null || head.createdAtMs < oldest.createdAtMs)) {
                    oldestDeque = deque;
                    oldest = head;
                }
            }
            // Reached when every deque is null or empty even though the count exceeded 20, as a
            // patched count could allow. Breaking here keeps the loop from spinning forever.
            if (oldest == null || oldestDeque == null) {
                break;
            }
            // The head is removed, and a key whose deque is now empty is dropped before its
            // adapter is destroyed.
            oldestDeque.remove(oldest);
            if (oldestDeque.isEmpty()) {
                pools.remove(oldest.key);
            }
            discardEntry(oldest, "\u5168\u5c40\u7f13\u5b58\u8d85\u8fc7\u4e0a\u9650");
        }
    }

    public final void removeAdapter(BaseParallelAdapter baseParallelAdapter) {
        if (PatchProxy.proxy(new Object[]{baseParallelAdapter, new Byte((byte) 0)}, this, changeQuickRedirect, false, 273,
                new Class[]{BaseParallelAdapter.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Matches by reference identity and removes every entry holding this adapter under any
        // key. It does not call discardEntry, so the adapter is neither logged nor destroyed here.
        Iterator<Map.Entry<String, ArrayDeque<Entry>>> iterator = pools.entrySet().iterator();
        while (iterator.hasNext()) {
            ArrayDeque<Entry> deque = iterator.next().getValue();
            Iterator<Entry> entryIterator = deque.iterator();
            while (entryIterator.hasNext()) {
                if (entryIterator.next().adapter == baseParallelAdapter) {
                    entryIterator.remove();
                }
            }
            if (deque.isEmpty()) {
                iterator.remove();
            }
        }
    }

    public final void evictInvalid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 269, new Class[0], void.class).isSupported) {
            return;
        }
        Iterator<Map.Entry<String, ArrayDeque<Entry>>> iterator = pools.entrySet().iterator();
        while (iterator.hasNext()) {
            ArrayDeque<Entry> deque = iterator.next().getValue();
            Iterator<Entry> entryIterator = deque.iterator();
            while (entryIterator.hasNext()) {
                Entry entry = entryIterator.next();
                // Whether the cached entry can still be reused
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 270,
                        new Class[]{Entry.class}, boolean.class);
                boolean usable;
                if (result.isSupported) {
                    usable = (Boolean) result.result;
                } else if (entry != null) {
                    BaseParallelAdapter adapter = entry.adapter;
                    if (adapter != null) {
                        SdkSupplier supplier = entry.supplier;
                        if (supplier != null && adapter.isInReusePoolState() && !adapter.isDestroy && adapter.isSuccess
                                && !adapter.hasShown && !supplier.hasCallShow && adapter.loadedAtElapsedMs > 0L) {
                            // For example, an adapter loaded at elapsed 1000 and checked at 601001
                            // has age 600001, which exceeds the TTL, so the entry is discarded.
                            long age = SystemClock.elapsedRealtime() - adapter.loadedAtElapsedMs;
                            // A negative age, meaning loadedAtElapsedMs is ahead of the clock,
                            // also counts as expired.
                            if (age >= 0L && age <= DEFAULT_TTL_MS) {
                                try {
                                    usable = adapter.isValid(supplier);
                                } catch (Throwable th) {
                                    usable = false;
                                }
                            } else {
                                usable = false;
                            }
                        } else {
                            usable = false;
                        }
                    } else {
                        usable = false;
                    }
                } else {
                    usable = false;
                }
                if (!usable) {
                    // The entry is removed through the iterator, the only structural change
                    // allowed while iterating, and only then is its adapter destroyed.
                    entryIterator.remove();
                    discardEntry(entry, "\u7f13\u5b58\u5931\u6548\u6216\u8fc7\u671f");
                }
            }
            if (deque.isEmpty()) {
                iterator.remove();
            }
        }
    }

    public final void destroyAdapter(BaseParallelAdapter baseParallelAdapter) {
        if (PatchProxy.proxy(new Object[]{baseParallelAdapter}, this, changeQuickRedirect, false, 275,
                new Class[]{BaseParallelAdapter.class}, void.class).isSupported) {
            return;
        }
        // Null or already-destroyed adapters are skipped. An exception from destroy is printed and
        // swallowed, so one failing adapter does not stop a sweep or clear.
        if (baseParallelAdapter != null && !baseParallelAdapter.isDestroy) {
            try {
                baseParallelAdapter.destroy();
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    public final void discardEntry(Entry entry, String reason) {
        if (PatchProxy.proxy(new Object[]{entry, reason}, this, changeQuickRedirect, false, 274,
                new Class[]{Entry.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null entry is ignored, so the deque poll in clear needs no separate check.
        if (entry == null) {
            return;
        }
        // The log line carries the reason text and the entry's key.
        LogUtil.high(PathShapesExtended.concatThreeStrings("[AdReusePool] ", reason, ": key=").append(entry.key).toString());
        destroyAdapter(entry.adapter);
    }

    /**
     * One cached adapter, together with the supplier it was loaded for and the activity it was
     * created with.
     */
    public static final class Entry {
        public final String key;
        public final BaseParallelAdapter adapter;
        public final SdkSupplier supplier;
        /**
         * Held weakly, so a cached entry alone does not keep the Activity reachable.
         */
        public final WeakReference<Activity> activityRef;
        /**
         * Taken from elapsedRealtime, the same clock as loadedAtElapsedMs. trimToLimit orders
         * entries by this value.
         */
        public final long createdAtMs;

        public Entry(String key, BaseParallelAdapter adapter, SdkSupplier supplier, Activity activity) {
            this.key = key;
            this.adapter = adapter;
            this.supplier = supplier;
            activityRef = new WeakReference<>(activity);
            createdAtMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * A single-method predicate over cached entries.
     */
    public interface Matcher {
        boolean matches(Entry entry);
    }
}
