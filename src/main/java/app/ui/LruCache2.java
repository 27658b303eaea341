package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通用的 LRU (Least Recently Used) 内存缓存实现。
 *
 * @param <T> 缓存键的类型。
 * @param <Y> 缓存值的类型。
 */
public class LruCache2<T, Y> {
    // 存储缓存键值对的 LinkedHashMap，按照最近访问顺序（access order）进行排列
    public final LinkedHashMap<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    // 缓存池的最大容量限制
    public final long maxSize;
    // 当前缓存池已使用的总容量
    public long currentSize;

    /**
     * 单一缓存条目封装，用来承载实际的值和它占用的空间大小。
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }

    public LruCache2(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 从缓存中获取指定键对应的值。
     *
     * @param key 键。
     * @return 该键对应的值；不存在时返回 null。
     */
    @Nullable
    public final synchronized Y get(@NonNull T key) {
        // 从 cache 中获取 Entry
        Entry<Y> entry = cache.get(key);
        // 返回 Entry 中的值，如果是 null 则返回 null
        return entry == null ? null : entry.value;
    }

    /**
     * 将一个项加入缓存池。
     *
     * @param key   键。
     * @param value 要缓存的值。
     * @return 如果有已被替换的旧值，则返回该旧值；否则返回 null。
     */
    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        // 1. 获取该值的长度并计算大小
        final int itemSize = getSize(value);
        // 2. 如果该单个项的大小达到或超出了整个内存池总容量，则直接放弃加入缓存，并触发被移除回调
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }

        // 3. 将新项的大小累加到 currentSize，如果 value 为 null，则大小可视为 0
        if (value != null) {
            currentSize += itemSize;
        }

        // 4. 将该键值对放置到 map 集合中
        // 需要将 Y value 转换为 Entry<Y> 用于封装
        Entry<Y> old = cache.put(key, value == null ? null : new Entry<>(value, itemSize));

        // 5. 处理由于 key 重合从而被替换掉的旧值
        if (old != null) {
            currentSize -= old.size;

            // 如果旧值和新值不相等，则触发旧值的移除事件
            if (!old.value.equals(value)) {
                onItemEvicted(key, old.value);
            }
        }

        // 6. 缓存容量可能因为新值的加入而超过最大允许容量，因此调用裁剪机制确保内存空间大小
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    /**
     * 按照给定的上限值 {@code size} 收缩缓存空间，直到当前已使用的缓存容量小于等于该上限。
     *
     * @param size 需要收缩缓存空间至的最大容量上限。
     */
    public final synchronized void trimToSize(long size) {
        // 使用 while 循环不断淘汰最久未使用的项，直到当前缓存总容量小于等于需要收缩的目标大小 size
        while (currentSize > size) {
            // 获取 map 中的 iterator 指向最久未使用的项
            final Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
            final Map.Entry<T, Entry<Y>> last = iterator.next();
            final Entry<Y> toRemove = last.getValue();

            // 减去该待移除项占用的空间大小
            currentSize -= toRemove == null ? 0 : toRemove.size;
            final T key = last.getKey();

            // 从 map 中移除该项并触发移除回调
            iterator.remove();
            onItemEvicted(key, toRemove == null ? null : toRemove.value);
        }
    }

    /**
     * 通知当前键值对已经被移除；这里的实现是空方法体，子类可重写以释放该项占用的资源。
     *
     * @param key  被移除项的键。
     * @param item 被移除项的对象。
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // no-op
    }

    /**
     * 获取指定值占用的大小（默认为 1，代表 1 个单元）。
     * 子类可重写此方法，以反映其值类型的实际占用量。
     *
     * @param item 需要测量大小的值。
     * @return 返回该项值计算对应占用的大小。
     */
    public int getSize(@Nullable Y item) {
        return 1;
    }
}
