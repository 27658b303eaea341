package app.ui;

/**
 * Called by BaseAd2.handleLoadResponse when a response carries an ad, before the ad is used;
 * nothing is attached to it.
 */
public final class AdResponseHook {
    public static void onResponse() {
    }
}
