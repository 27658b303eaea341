package app.ui;

import android.widget.RelativeLayout;

import java.io.File;

/**
 * Small static helpers the code calls under this name.
 */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** Name of a merge-paths mode code (1 merge, 2 add, 3 subtract, 4 intersect, 5 exclude intersections). */
    public static String modeName(int mode) {
        switch (mode) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    /** The parts joined in order. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Layout params of the given size with the one rule added. */
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }
}
