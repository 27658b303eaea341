/*
 * Shared instance with an enabled flag and counter, plus the process's /proc/self/fd directory.
 */
package app.ui;

import java.io.File;

public final class FdHolder {
    public static final File fdDir = new File("/proc/self/fd");
    public volatile boolean enabled = true;
    public volatile int count = 0;

    public volatile static FdHolder instance;
}
