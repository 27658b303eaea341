// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.FeedPortraitVideoView (the portrait feed video player).
package com.baidu.mobads.sdk.api;

public class FeedPortraitVideoView {
    public void pause() {
    }

    public void resume() {
    }
}
