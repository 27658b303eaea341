// Stand-in for the Robust hot-fix runtime (com.meituan.robust): holds the reporter of patch failures.
package com.meituan.robust.utils;

import com.meituan.robust.ExceptionReporter;

public final class EnhancedRobustUtils {
    public static volatile ExceptionReporter exceptionReporter;

    private EnhancedRobustUtils() {
    }

    public static void registerExceptionReporter(ExceptionReporter reporter) {
        exceptionReporter = reporter;
    }
}
