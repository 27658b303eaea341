package com.melsaro.sdk.core.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melsaro.sdk.core.AdViews.advance;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.util.ADError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Issue 14: from the SDK's public calls, an interstitial loads from the ad server (the backend
 * stand-in), shows in its own activity with its image, reports its exposure, and closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterstitialAdTest {

    @Test
    public void interstitialShowsInItsActivityAndCloses() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("inter-1", 5, 4);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            List<String> events = new ArrayList<>();
            InterstitialAD ad = new InterstitialAD(host, "inter-1", new InterstitialADListener() {
                @Override
                public void onADReceive() {
                    events.add("receive");
                }

                @Override
                public void onADOpened() {
                    events.add("opened");
                }

                @Override
                public void onADClosed() {
                    events.add("closed");
                }

                @Override
                public void onADLeftApplication() {
                    events.add("left");
                }

                @Override
                public void onADExposure() {
                    events.add("exposure");
                }

                @Override
                public void onADClicked() {
                    events.add("clicked");
                }

                @Override
                public void onNoAD(ADError error) {
                    events.add("noad " + error.code);
                }
            });
            ad.loadAD();
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                advance();
            }
            assertEquals("[receive]", events.toString());

            ad.show(host);
            Intent started = null;
            for (int i = 0; i < 80 && started == null; i++) {
                advance();
                started = shadowOf(host).getNextStartedActivity();
            }
            assertNotNull("the interstitial's activity is started", started);
            Activity shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            for (int i = 0; i < 100 && server.stored("/ad/imp") == 0; i++) {
                advance();
            }
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("[receive, opened, exposure]", events.toString());
            assertTrue("the image material is shown", showsImage(shown.getWindow().getDecorView()));

            shown.findViewById(com.solraren.sdk.R.id.iv_itr_close).performClick();
            advance();
            assertTrue(shown.isFinishing());
            assertEquals("[receive, opened, exposure, closed]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }
}
