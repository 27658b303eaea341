/*
 * Sets a TextView's line height to a fixed 10 pixels, whatever its text size.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewCompat {
    public static void applyFixedLineHeight(TextView view) {
        view.setLineHeight(10);
    }
}
