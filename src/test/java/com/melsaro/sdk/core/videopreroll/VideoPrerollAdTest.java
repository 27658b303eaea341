package com.melsaro.sdk.core.videopreroll;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.AdViews;
import com.melsaro.sdk.core.config.MercuryAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.ref.WeakReference;

import app.ui.PrerollVideoAd;
import backend.BackendServer;

/**
 * A pre-roll video ad, loaded and rendered into the host's container, plays through the
 * SDK's player (the player stand-in reports its start and then its end at once): its start reports
 * the exposure, its end closes the pre-roll and gives the container back. A picture
 * pre-roll counts its seconds down, shows its skip label and closes, with a garbage collection while
 * it shows; on a small phone's screen (here) and a large one's (VideoPrerollAdLargePhoneTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
public class VideoPrerollAdTest {

    @Test
    public void prerollVideoPlaysThroughThePlayerAndCloses() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.videoSlot("preroll-1", 3, 1);
            AdEvents events = new AdEvents();
            ViewGroup container = loadAndRender("preroll-1", events).container;
            advanceUntil(() -> events.heard.contains("closed"));
            assertEquals("[loaded, exposure, video start, video complete, closed]", events.toString());
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("the container is given back", 0, container.getChildCount());
        } finally {
            stopAdServer(server);
        }
    }

    /** A picture counts its seconds down from 6 and shows its skip label from the 3rd, though a collection ran as it showed. */
    @Test
    public void picturePrerollCountsDownAndClosesPastAGarbageCollection() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("preroll-2", 3, 1);
            AdEvents events = new AdEvents();
            PrerollVideoAd preroll = loadAndRender("preroll-2", events);
            advanceUntil(() -> events.heard.contains("exposure"));
            WeakReference<Object> collected = new WeakReference<>(new Object());
            for (int i = 0; i < 20 && collected.get() != null; i++) {
                System.gc();
            }
            assertNull("a collection ran", collected.get());

            advanceUntil(() -> preroll.skipView.getVisibility() == View.VISIBLE);
            assertEquals("跳过 2", preroll.skipView.getText().toString());
            advanceUntil(() -> events.heard.contains("closed"));
            assertEquals("[loaded, exposure, closed]", events.toString());
            assertEquals("the container is given back", 0, preroll.container.getChildCount());
        } finally {
            stopAdServer(server);
        }
    }

    /** From a host page: the SDK started, the slot's pre-roll loaded from the ad server and rendered into the host's container. */
    private static PrerollVideoAd loadAndRender(String spot, AdEvents events) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
        PrerollVideoAd preroll = new PrerollVideoAd(host, spot, container, events.prerollListener());
        preroll.mediaListener = events;
        preroll.loadAd(5000);
        advanceUntil(() -> events.heard.contains("loaded"));
        preroll.renderAds();
        return preroll;
    }
}
