package com.melsaro.sdk.core.videopreroll;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.config.MercuryAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.PrerollVideoAd;
import backend.BackendServer;

/**
 * Issue 25: a pre-roll video ad, loaded and rendered into the host's container, plays through the
 * SDK's player (the player stand-in reports its start and then its end at once): its start reports
 * the exposure, its end closes the pre-roll and gives the container back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPrerollAdTest {

    @Test
    public void prerollVideoPlaysThroughThePlayerAndCloses() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.videoSlot("preroll-1", 3, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(host);
            host.setContentView(container);
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            AdEvents events = new AdEvents();
            PrerollVideoAd preroll = new PrerollVideoAd(host, "preroll-1", container, events.prerollListener());
            preroll.mediaListener = events;
            preroll.loadAd(5000);
            advanceUntil(() -> events.heard.contains("loaded"));
            preroll.renderAds();
            advanceUntil(() -> events.heard.contains("closed"));
            assertEquals("[loaded, exposure, video start, video complete, closed]", events.toString());
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("the container is given back", 0, container.getChildCount());
        } finally {
            stopAdServer(server);
        }
    }
}
