package app.ui;

import com.tencent.bugly.proguard.ab;

import java.util.ArrayList;

/**
 * Bugly's device figures as CrashReportBuilder calls them; each hands on to the served Bugly 4.1.9.3's
 * (com.tencent.bugly.proguard.ab), the values its own report builder puts in the same fields. Its
 * record list is private in the served class, so it stands here.
 */
public final class SystemStats {
    public static final ArrayList records = new ArrayList();

    private SystemStats() {
    }

    public static long getAvailableMem() {
        return ab.g();
    }

    public static long getFdCount() {
        return ab.h();
    }
}
