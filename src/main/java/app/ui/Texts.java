package app.ui;

/**
 * String building the code calls under this name.
 */
public final class Texts {
    private Texts() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
