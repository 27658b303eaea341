/*
 * Marks a job being built as important while the app is in the foreground.
 */
package app.ui;

import android.app.job.JobInfo;

public final class JobConfigHelper {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
