package com.melsaro.sdk.core.nativ;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static com.melsaro.sdk.core.AdViews.showsText;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.tap;
import static com.melsaro.sdk.core.AdViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.AdViews;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.MercuryAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * From the SDK's public calls, a template native ad loads, renders into its view and
 * reports its exposure. With the stand-in's square material, its title lies inside the
 * card, on a small phone's screen (here) and a large one's (NativeExpressAdLargePhoneTest); a tap
 * on the card goes through the SDK's click handling, which reports the click to the ad server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
public class NativeExpressAdTest {

    @Test
    public void expressAdRendersIntoItsViewAndReportsExposure() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("native-1", 2, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(host);
            host.setContentView(container);
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            AdEvents events = new AdEvents();
            new NativeExpressAD(host, "native-1", new ADSize(300, 200), events).loadAD(1);
            advanceUntil(() -> !events.expressAds.isEmpty());
            NativeExpressADView adView = events.expressAds.get(0);
            container.addView(adView);
            adView.render();
            advanceUntil(() -> server.stored("/ad/imp") > 0 && showsImage(adView));
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertTrue("the image material is shown", showsImage(adView));
            assertTrue("the title is shown", showsText(adView, "Ad for native-1"));
            assertEquals("[loaded, rendered, exposure]", events.toString());
            assertOnScreen(container, textView(adView, "Ad for native-1"));

            tap(adView, 20, 20);
            advanceUntil(() -> server.stored("/ad/click") > 0);
            assertEquals("click reported once", 1, server.stored("/ad/click"));
            assertEquals("[loaded, rendered, exposure, clicked]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }
}
