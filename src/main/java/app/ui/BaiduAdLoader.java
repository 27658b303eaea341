package app.ui;

/**
 * A Baidu adapter of the mediation. Its code is not in the first commit; only AdInteractionAdapter,
 * the listener of its loaded ad, is, with the members it uses.
 */
public final class BaiduAdLoader {

    /** The loaded ad. */
    public static final class AdViewHolder extends BaseAdHolder {
    }
}
