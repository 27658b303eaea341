/*
 * Forwards playback events from the Baidu feed portrait listener to a FeedPortraitCallback, one
 * callback method for each event.
 */
package app.ui;

import com.baidu.mobads.sdk.api.IFeedPortraitListener;

public final class FeedPortraitAdapter implements IFeedPortraitListener {
    public final FeedPortraitCallback callback;

    public FeedPortraitAdapter(FeedPortraitCallback feedPortraitCallback) {
        this.callback = feedPortraitCallback;
    }

    @Override
    public final void playCompletion() {
        this.callback.onPlayCompletion();
    }

    @Override
    public final void playError() {
        // The listener passes no error detail, so a fixed message is sent on.
        this.callback.onPlayError("error is null");
    }

    @Override
    public final void playRenderingStart() {
        this.callback.onPlayRenderingStart();
    }

    /**
     * Pause button clicks are not passed to the callback.
     */
    @Override
    public final void pauseBtnClick() {
    }

    @Override
    public final void playResume() {
        this.callback.onPlayResume();
    }

    @Override
    public final void playPause() {
        this.callback.onPlayPause();
    }
}
