package com.melsaro.sdk.core.banner;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.config.MercuryAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import backend.BackendServer;

/** Issue 14: from the SDK's public calls, a banner added to the host's layout loads and renders its ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerAdTest {

    @Test
    public void bannerRendersItsAdInTheHostLayout() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("banner-1", 4, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(host);
            host.setContentView(container);
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            AdEvents events = new AdEvents();
            BannerAD banner = new BannerAD(host, "banner-1", events);
            container.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 300));
            banner.loadAD();
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertTrue("the image material is shown", showsImage(banner));
            assertEquals("[received, exposure]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }
}
