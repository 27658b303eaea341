// Stand-in for the JiaoZi video player library's Jzvd, which the Mercury SDK bundles: the player base view and its process-wide controls.
package com.melsaro.sdk.thirdParty.jzvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Jzvd extends FrameLayout {
    /** Players alive in the process, for the static controls. */
    static final List<Jzvd> players = new ArrayList<>();
    /** How the cover image is fitted (the library's display type); kept for the players. */
    static int videoImageDisplayType = 0;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pauses this player; the process-wide pause calls it. */
    public void onGoPause() {
    }

    /** Resumes this player after onGoPause. */
    public void onGoResume() {
    }

    /** Stops and frees this player. */
    protected void onRelease() {
    }

    /** The library's length of the loaded video in milliseconds; this stand-in plays nothing, so 0. */
    public long getDuration() {
        return 0;
    }

    /** The library's play position in milliseconds; this stand-in plays nothing, so 0. */
    public long getCurrentPositionWhenPlaying() {
        return 0;
    }

    public static void goOnPlayOnPause() {
        for (Jzvd player : new ArrayList<>(players)) {
            player.onGoPause();
        }
    }

    public static void goOnPlayOnResume() {
        for (Jzvd player : new ArrayList<>(players)) {
            player.onGoResume();
        }
    }

    public static void releaseAllVideos() {
        for (Jzvd player : new ArrayList<>(players)) {
            player.onRelease();
        }
    }

    public static void setVideoImageDisplayType(int type) {
        videoImageDisplayType = type;
    }

    /** The library keeps play positions per URL; this stand-in keeps none, so there is nothing to clear. */
    public static void clearSavedProgress(Context context, String url) {
    }
}
