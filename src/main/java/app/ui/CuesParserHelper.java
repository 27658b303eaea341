/*
 * Sets the MediaParser parameter that turns off Matroska cues-based seeking when disable is true.
 */
package app.ui;

import android.media.MediaParser;

public final class CuesParserHelper {

    public static void applyDisableCuesSeeking(MediaParser parser, Boolean disable) {

        parser.setParameter(
                "android.media.mediaparser.matroska.disableCuesSeeking",
                disable
        );

    }

}
