package app.ui;

/**
 * Maps a lazy mode number (1 synchronized, 2 publication, 3 none) to the case AppUtils.lazyValue switches on.
 */
public final class LazyMode {
    public static int values(int mode) {
        return mode - 1;
    }
}
