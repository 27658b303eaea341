/*
 * Stores strings, JSON arrays and serialized objects as files in one directory, each named from
 * its key's hash. Timed strings carry a header that getAsString, aboutToExpire and isExpireAbove
 * parse through lifeOf. Every write goes through CacheScanner.put, which updates the shared
 * file-time map, the file count and the total size. get must be called first; it hands out the
 * single instance for the app's cache directory.
 */
package com.solraren.sdk.basic.util;

import android.content.Context;

import androidx.annotation.Keep;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small file cache under the app's cache directory: one file per key. A value stored with a
 * save time starts with the line "savedAtMillis,saveTimeSeconds" and is gone once that time has
 * passed; a value stored without one never expires.
 */
@Keep
public class BYCache {

    private static final String DIR_NAME = "BYCache";
    /**
     * Keyed by the directory's absolute path and guarded by its own monitor in get.
     */
    private static final Map<String, BYCache> instances = new HashMap<>();

    private final CacheScanner scanner;

    private BYCache(File dir) {
        scanner = new CacheScanner(dir);
    }

    /**
     * One instance per directory; the directory is created when missing.
     */
    public static BYCache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), DIR_NAME);
        // Holding the lock makes concurrent first calls share one instance and one scanner thread.
        synchronized (instances) {
            BYCache cache = instances.get(dir.getAbsolutePath());
            if (cache == null) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cache = new BYCache(dir);
                instances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public void put(String key, String value) {
        write(key, value == null ? "" : value);
    }

    public void put(String key, String value, int saveTime) {
        // Example: put("k", "v", 60) at 1000000 ms writes "1000000,60\nv", and getAsString returns
        // null once the clock passes 1060000.
        write(key, System.currentTimeMillis() + "," + saveTime + "\n" + (value == null ? "" : value));
    }

    public void put(String key, JSONArray value) {
        // The array is stored as its JSON text with no expiry. A null array is stored as "".
        put(key, value == null ? "" : value.toString());
    }

    /**
     * Writes Java serialization to the same file that string entries use, so it replaces any
     * string stored under the key.
     */
    public void put(String key, Serializable value) {
        File file = scanner.newFile(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        scanner.put(file);
    }

    /**
     * Null when missing or expired; an expired entry is deleted.
     */
    public String getAsString(String key) {
        String raw = read(key);
        if (raw == null) {
            return null;
        }
        // A null result means the entry is untimed, and the whole content is the value.
        long[] life = lifeOf(raw);
        if (life == null) {
            return raw;
        }
        if (System.currentTimeMillis() > life[0] + life[1] * 1000L) {
            remove(key);
            return null;
        }
        // Drops the header line and keeps everything after the first newline.
        return raw.substring(raw.indexOf('\n') + 1);
    }

    /**
     * Reads a serialized object stored under the key, or null.
     */
    public Object getAsObject(String key) {
        // No expiry is checked here. Serialized entries have no header.
        File file = scanner.newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when a timed entry has less than a day left (or is already past its time).
     */
    public boolean aboutToExpire(String key) {
        String raw = read(key);
        long[] life = raw == null ? null : lifeOf(raw);
        if (life == null) {
            return false;
        }
        // Example: an entry saved for 172800 s (two days) and read 1.5 days later has half a day
        // left, so the answer is true. A negative result, meaning already past its time, is also
        // true.
        long left = life[0] + life[1] * 1000L - System.currentTimeMillis();
        return left < 24L * 60 * 60 * 1000;
    }

    /**
     * True when a timed entry was stored more than the given seconds ago.
     */
    public boolean isExpireAbove(String key, long seconds) {
        String raw = read(key);
        long[] life = raw == null ? null : lifeOf(raw);
        if (life == null) {
            return false;
        }
        // Measures only from the save time and ignores the stored lifetime. For example, an entry
        // saved 90 s ago with seconds = 60 gives true.
        return System.currentTimeMillis() - life[0] > seconds * 1000L;
    }

    public boolean remove(String key) {
        return scanner.newFile(key).delete();
    }

    private static long[] lifeOf(String raw) {
        int end = raw.indexOf('\n');
        // -1 means there is no newline and 0 means the first line is empty. Neither counts as a
        // header.
        if (end <= 0) {
            return null;
        }
        String[] parts = raw.substring(0, end).split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void write(String key, String text) {
        File file = scanner.newFile(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        scanner.put(file);
    }

    private String read(String key) {
        File file = scanner.newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the current file length. The loop keeps going past short
            // reads, and if the file ends early only the bytes actually read are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the directory's totals; a CacheScanTask fills them in the background at start.
     */
    public static class CacheScanner {
        public final File dir;
        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
        public final AtomicLong totalSize = new AtomicLong();
        public final AtomicInteger fileCount = new AtomicInteger();

        CacheScanner(File dir) {
            this.dir = dir;
            new Thread(new CacheScanTask(this)).start();
        }

        File newFile(String key) {
            // The file name is the key's hashCode in decimal; for example, key "a" maps to file
            // "97". A null key throws here.
            return new File(dir, String.valueOf(key.hashCode()));
        }

        void put(File file) {
            // The count rises only for a file that was not tracked before. Rewriting a file just
            // refreshes its time.
            Long old = fileTimes.put(file, System.currentTimeMillis());
            if (old == null) {
                fileCount.incrementAndGet();
            }
            // The total is rebuilt from each tracked file's current length, so rewriting a file is
            // not counted twice.
            totalSize.set(0);
            // toArray takes a snapshot under the synchronized map's lock, so the loop is not
            // iterating the live key set while other threads write.
            for (File f : fileTimes.keySet().toArray(new File[0])) {
                totalSize.addAndGet(f.length());
            }
        }
    }
}
