/*
 * Holds one shared SystemPropertyReader and one ConcurrentHashMap, both created once when the
 * class loads and shared across threads.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SystemPropertyCache {
    public static final SystemPropertyReader READER = new SystemPropertyReader();
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();
}
