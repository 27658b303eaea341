package app.ui;

/**
 * Lists five sources loaded data can come from: local, remote, two disk caches, and memory.
 */
public enum DataSource3 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
