/*
 * Marks a JobInfo being built as an expedited job.
 */
package app.ui;

import android.app.job.JobInfo;

public final class JobExpediteHelper {
    public static void makeExpedited(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setExpedited(true);
    }
}
