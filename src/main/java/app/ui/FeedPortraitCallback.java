package app.ui;

import com.baidu.mobads.sdk.api.FeedPortraitVideoView;

/**
 * A Baidu portrait feed video ad as its listeners see it: FeedPortraitAdapter hands it the
 * player's events and DownloadWindowAdapter pauses controller while the download window shows.
 */
public abstract class FeedPortraitCallback {
    public FeedPortraitVideoView controller;

    public abstract void onPlayCompletion();

    public abstract void onPlayError(String message);

    public abstract void onPlayRenderingStart();

    public abstract void onPlayResume();

    public abstract void onPlayPause();
}
