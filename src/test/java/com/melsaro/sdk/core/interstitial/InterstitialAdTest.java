package com.melsaro.sdk.core.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melsaro.sdk.core.AdViews.advance;
import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.assertUncovered;
import static com.melsaro.sdk.core.AdViews.startedActivity;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static com.melsaro.sdk.core.AdViews.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.melsaro.sdk.activity.InterstitialLandscapeActivity;
import com.melsaro.sdk.activity.WebViewActivity;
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

import app.ui.BaseAd2;
import backend.BackendServer;

/**
 * From the SDK's public calls, an interstitial loads from the ad server (the backend
 * stand-in), shows in its own activity with its image, reports its exposure, and closes. Its
 * image, texts and close button are on screen, on a small phone's screen (here) and a large
 * one's (InterstitialAdLargePhoneTest); the video's volume control is not; the stand-in's square
 * material takes the interstitial's 1:1 layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
public class InterstitialAdTest {

    @Test
    public void interstitialShowsInItsActivityAndCloses() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("inter-1", 5, 4);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            AdEvents events = new AdEvents();
            InterstitialAD ad = new InterstitialAD(host, "inter-1", events);
            ad.loadAD();
            // Asked before the server has answered, the ad isn't valid: the SDK sends the load's record, forced.
            assertFalse(ad.isValid());
            advanceUntil(() -> !events.heard.isEmpty());
            assertEquals("[receive]", events.toString());
            // The ad server (the backend stand-in) keeps no such records: its 404 fails the report, so the
            // record stays unreported and the load's delayed fallback report stays scheduled.
            BaseAd2 loaded = (BaseAd2) field(ad, "impl");
            advanceUntil(() -> loaded.getShowInfo().repeatReportTimes > 0);
            advance();
            assertFalse("the failed report leaves the record unreported", loaded.getShowInfo().hasReported);
            assertNotNull("the fallback report is scheduled", loaded.delayReportTask);

            ad.show(host);
            Activity shown = startedActivity(host);
            assertNotNull("the interstitial's activity is started", shown);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("[receive, opened, exposure]", events.toString());
            View window = shown.getWindow().getDecorView();
            assertTrue("the image material is shown", showsImage(window));
            assertOnScreen(window, shown.findViewById(R.id.iv_adapter_img), shown.findViewById(R.id.tv_common_action_title),
                    shown.findViewById(R.id.tv_common_action_desc), shown.findViewById(R.id.tv_common_action_txt),
                    shown.findViewById(R.id.iv_itr_close));
            assertFalse("no volume control on an image ad", shown.findViewById(R.id.rl_adapter_v_volume).isShown());
            View image = shown.findViewById(R.id.iv_adapter_img);
            assertEquals("the square material shows in its square (1:1) box", image.getWidth(), image.getHeight());

            // A tap on the ad opens its landing page in the SDK's web page, which the manifest declares.
            tap(shown.findViewById(R.id.ll_common_action_root), 5, 5);
            Intent[] page = new Intent[1];
            advanceUntil(() -> (page[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null);
            ResolveInfo landing = host.getPackageManager().resolveActivity(page[0], 0);
            assertEquals(WebViewActivity.class.getName(), landing == null ? null : landing.activityInfo.name);
            assertEquals(server.url() + "/", page[0].getStringExtra("link"));

            shown.findViewById(R.id.iv_itr_close).performClick();
            advance();
            assertTrue(shown.isFinishing());
            assertEquals("[receive, opened, exposure, clicked, closed]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * On a phone held sideways (this class's screen turned, here and in the large-phone
     * subclass) the interstitial opens in its landscape page, whose action area is built only once
     * the image has loaded (its render mode needs the material's size); it joins the page then.
     */
    @Test
    @Config(qualifiers = "+land")
    public void landscapeInterstitialShowsItsActionOnceTheImageHasLoaded() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("inter-1", 5, 4);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            AdEvents events = new AdEvents();
            InterstitialAD ad = new InterstitialAD(host, "inter-1", events);
            ad.loadAD();
            advanceUntil(() -> !events.heard.isEmpty());
            ad.show(host);
            Activity shown = startedActivity(host);
            assertTrue("the landscape page is started", shown instanceof InterstitialLandscapeActivity);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            advance();
            View window = shown.getWindow().getDecorView();
            TextView title = shown.findViewById(R.id.tv_common_action_title);
            TextView desc = shown.findViewById(R.id.tv_common_action_desc);
            TextView action = shown.findViewById(R.id.tv_common_action_txt);
            View close = shown.findViewById(R.id.iv_itr_close);
            assertTrue("the image material is shown", showsImage(window));
            assertOnScreen(window, title, desc, action, shown.findViewById(R.id.riv_common_action_icon), close);
            for (View view : new View[]{title, desc, action, close}) {
                assertUncovered(window, view);
            }
            assertEquals("Ad for inter-1", title.getText().toString());
            assertEquals("An ad the backend stand-in built", desc.getText().toString());

            tap(shown.findViewById(R.id.ll_common_action_root), 5, 5);
            Intent[] page = new Intent[1];
            advanceUntil(() -> (page[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null);
            assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
            assertEquals(server.url() + "/", page[0].getStringExtra("link"));
            advanceUntil(() -> server.stored("/ad/click") > 0);
            assertEquals("click reported once", 1, server.stored("/ad/click"));

            close.performClick();
            advance();
            assertTrue(shown.isFinishing());
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("[receive, opened, exposure, clicked, closed]", events.toString());
        } finally {
            stopAdServer(server);
        }
    }

    /** The SDK's form of the ad (InterstitialAD builds it at its load and keeps it to itself). */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
