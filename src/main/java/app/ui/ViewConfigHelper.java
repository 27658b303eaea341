/*
 * Static wrappers: turn on uniform text auto-sizing in pixel units, make a job require storage
 * that is not low, and clear the decoded bitmap config in decode options.
 */
package app.ui;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.widget.TextView;

public final class ViewConfigHelper {
    public static void applyAutoSizeUniform(TextView view, int min, int max, int gran) {
        // min, max and gran are all read as pixels, not as scaled units.
        view.setAutoSizeTextTypeUniformWithConfiguration(
                min, max, gran, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
