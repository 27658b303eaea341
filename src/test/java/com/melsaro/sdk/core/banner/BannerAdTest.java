package com.melsaro.sdk.core.banner;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static com.melsaro.sdk.core.AdViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.AdViews;
import com.melsaro.sdk.core.config.MercuryAD;
import com.solraren.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import backend.BackendServer;

/**
 * From the SDK's public calls, a banner added to the host's layout loads and renders its
 * ad. Its image, ad label and close button are on screen, on a small phone's screen
 * (here) and a large one's (BannerAdLargePhoneTest); the video's volume control is not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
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
            assertOnScreen(banner, banner.findViewById(R.id.iv_adapter_img), textView(banner, "backend 广告"), textView(banner, "×"));
            assertFalse("no volume control on an image ad", banner.findViewById(R.id.rl_adapter_v_volume).isShown());
            assertEquals("[received, exposure]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }
}
