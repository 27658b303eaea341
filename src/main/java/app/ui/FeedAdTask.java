package app.ui;

/** Hands a loaded Kuaishou feed ad on from the main thread (FeedAdLoadCallback). */
public final class FeedAdTask implements Runnable {
    public final BannerAdLoader.FeedAdItem item;

    public FeedAdTask(BannerAdLoader.FeedAdItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.load();
    }
}
