/*
 * Static wrappers: tell a MediaParser whether to output supplemental data, and set the insets for
 * a given type on a WindowInsets builder.
 */
package app.ui;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;

public final class ParserInsetsHelper {
    public static void applyIncludeSupplementalData(MediaParser parser, Boolean include) {
        parser.setParameter(
                "android.media.mediaparser.includeSupplementalData",
                include
        );
    }

    public static void applyInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
