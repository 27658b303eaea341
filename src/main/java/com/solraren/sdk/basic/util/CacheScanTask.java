/*
 * Walks the top-level entries of a CacheScanner's directory, sums file lengths, counts entries and
 * records each file's last-modified time in the shared fileTimes map.
 */
package com.solraren.sdk.basic.util;

/**
 * Scans the cache directory and rebuilds total size, file count and file timestamps.
 */
public final class CacheScanTask implements Runnable {
    public final BYCache.CacheScanner cache;

    public CacheScanTask(BYCache.CacheScanner cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        BYCache.CacheScanner cache = this.cache;
        try {
            java.io.File[] fileDir = cache.dir.listFiles();
            if (fileDir != null) {
                // Totals are accumulated locally and written once at the end. A null listing, from
                // a missing or unreadable directory, leaves them unchanged.
                int totalSize = 0;
                int fileCount = 0;
                java.util.Map<java.io.File, Long> fileTimes = cache.fileTimes;
                for (java.io.File file : fileDir) {
                    totalSize += file.length();
                    fileCount++;
                    fileTimes.put(file, file.lastModified());
                }
                cache.totalSize.set(totalSize);
                cache.fileCount.set(fileCount);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
