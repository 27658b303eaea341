/*
 * Static wrappers: set system bar appearance within a fixed mask, and tell a MediaParser whether
 * to override in-band caption declarations.
 */
package app.ui;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class WindowParamHelper {
    // 24 masks both the light status bar and light navigation bar flags
    public static void applySystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // Only bits inside the mask change, so any appearance bits outside it are ignored.
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static void applyOverrideInBandCaptions(MediaParser parser, Boolean override) {
        parser.setParameter(
                "android.media.mediaParser.overrideInBandCaptionDeclarations",
                override
        );
    }
}
