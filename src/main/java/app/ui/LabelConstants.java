package app.ui;

/**
 * The labels (ids) of the app's ad slots and the category reported for each; the values are hidden
 * strings. Primary and tertiary are the full-screen and reward video slots.
 */
public final class LabelConstants {
    public static final String primaryLabel = XorCipher.xorTransform("", "");
    public static final String secondaryLabel = XorCipher.xorTransform("", "");
    public static final String tertiaryLabel = XorCipher.xorTransform("", "");
    public static final String primaryCategory = XorCipher.xorTransform("", "");
    public static final String secondaryCategory = XorCipher.xorTransform("", "");
    public static final String tertiaryCategory = XorCipher.xorTransform("", "");

    public static String getPrimaryLabel() {
        return primaryLabel;
    }

    public static String getSecondaryLabel() {
        return secondaryLabel;
    }

    public static String getTertiaryLabel() {
        return tertiaryLabel;
    }

    /** The category of a slot label; "" for an unknown label. */
    public static String classify(String label) {
        if (primaryLabel.equals(label)) {
            return primaryCategory;
        }
        if (secondaryLabel.equals(label)) {
            return secondaryCategory;
        }
        if (tertiaryLabel.equals(label)) {
            return tertiaryCategory;
        }
        return "";
    }

    /** The slot label of a category; "" for an unknown category. */
    public static String getLabel(String category) {
        if (primaryCategory.equals(category)) {
            return primaryLabel;
        }
        if (secondaryCategory.equals(category)) {
            return secondaryLabel;
        }
        if (tertiaryCategory.equals(category)) {
            return tertiaryLabel;
        }
        return "";
    }
}
