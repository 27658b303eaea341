package app.ui;

/**
 * Holds the callback that AppUtils.reportUaid hands UAID results to.
 */
public final class UaidHolder {
    public static UaidCallback callback;
}
