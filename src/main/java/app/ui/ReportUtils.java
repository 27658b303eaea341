package app.ui;

import com.tencent.bugly.proguard.at;
import com.tencent.bugly.proguard.be;

import java.util.ArrayList;

/**
 * Bugly's crash-report text helper as CrashReportBuilder calls it; formatText hands on to the served
 * Bugly 4.1.9.3's (com.tencent.bugly.proguard.be) with the limits its own report builder passes there.
 * Its record list is private in the served class, so it stands here.
 */
public final class ReportUtils {
    public static final ArrayList reports = new ArrayList();

    private ReportUtils() {
    }

    public static String formatText(String text, boolean whole) {
        return whole ? be.a(text, at.f, null, true) : be.a(text, at.f, at.k, at.p);
    }
}
