package com.melsaro.sdk.core.nativ;

import static com.melsaro.sdk.core.AdViews.advance;
import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaro.sdk.activity.AskDialogActivity;

import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.banner.BannerAD;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.widget.MediaView;
import com.melsaro.sdk.core.widget.NativeAdContainer;
import com.melsaro.sdk.downloads.AriaDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import app.ui.BackendUrl;
import app.ui.NativeAdLoader;
import app.ui.NativeAdWrapper;
import backend.BackendServer;

/**
 * Self-rendered native ads, loaded through NativeAdLoader as a host app does and bound to
 * the host's own views: each ad has what the ad server sent, reports its exposure once, and a click
 * goes where its action says; an answer without a self-rendered ad is error 227. A shown
 * ad is not handed over again when the ad server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeAdTest {

    @Test
    public void nativeAdsLoadBindReportExposureOnceAndClickWhereTheirActionSays() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("native-page", 2, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            String material = server.url() + "/ad/material.png";

            // An image ad whose action opens a page: what the server sent, bound to the host's views.
            AdEvents events = new AdEvents();
            NativeADData ad = load(host, "native-page", events);
            assertEquals("Ad for native-page", ad.getTitle());
            assertEquals("An ad the backend stand-in built", ad.getDesc());
            assertEquals(List.of(material, material, material), List.of(ad.getImgUrl(), ad.getIconUrl(), ad.getADSourceLogo()));
            assertFalse(ad.isVideo() || ad.isAppAd());
            ImageView image = new ImageView(host);
            bind(host, ad, events, image, null);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            // Bound again, as a list's view is when it is recycled: no second exposure.
            ad.bindAdToView(host, (NativeAdContainer) image.getParent(), List.of(image));
            advance();
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            tap(image, 5, 5);
            advanceUntil(() -> server.stored("/ad/click") > 0);
            assertEquals("[loaded, exposure, clicked]", events.toString());
            Intent page = shadowOf(host.getApplication()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.url() + "/", page.getStringExtra("link"));

            // A video ad of an app: its player in the host's MediaView, its click asks to confirm the download.
            server.videoSlot("native-app", 2, 9, 2);
            AdEvents appEvents = new AdEvents();
            NativeADData app = load(host, "native-app", appEvents);
            assertTrue(app.isVideo() && app.isAppAd());
            TextView title = new TextView(host);
            bind(host, app, appEvents, title, new MediaView(host));
            advanceUntil(() -> appEvents.heard.contains("video complete") && server.stored("/ad/imp") > 1);
            advance();
            assertEquals("exposure reported once", 2, server.stored("/ad/imp"));
            tap(title, 5, 5);
            Intent[] service = new Intent[1];
            advanceUntil(() -> (service[0] = shadowOf(host.getApplication()).getNextStartedService()) != null);
            Robolectric.buildService(AriaDownloadService.class, service[0]).create().startCommand(0, 1);
            assertEquals(AskDialogActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals("[loaded, exposure, video start, video complete, clicked]", appEvents.toString());

            // No self-rendered ad in the answer (the server's ad for this slot is a splash's).
            AdEvents noAd = new AdEvents();
            new NativeAdLoader(host, "splash-only", noAd.nativeListener()).loadAd(5000);
            advanceUntil(() -> !noAd.heard.isEmpty());
            assertEquals("[noad 227]", noAd.toString());
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * The show's 60-second watch (BYUtil.runLimitSchedule) reads System.currentTimeMillis:
     * instrumenting its package makes that Robolectric's clock, which the test advances.
     */
    @Test
    @Config(instrumentedPackages = "com.solraren.sdk.basic.util")
    public void aShownAdIsNotHandedOverAgainWhenTheServerCannotBeReached() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("native-shown", 2, 1);
            server.slot("native-kept", 2, 1);
            server.slot("banner-shown", 4, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            load(host, "native-kept", new AdEvents());
            AdEvents events = new AdEvents();
            NativeADData shown = load(host, "native-shown", events);
            bind(host, shown, events, new ImageView(host), null);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            // A banner's exposure takes the same way (AdController2.reportSplashExposure).
            ViewGroup content = host.findViewById(android.R.id.content);
            BannerAD banner = new BannerAD(host, "banner-shown", new AdEvents());
            content.addView(banner, 300, 100);
            banner.loadAD();
            advanceUntil(() -> server.stored("/ad/imp") > 1);

            // The ad server can't be reached (its requests go to a closed port); exposures still reach the stand-in.
            int closed;
            try (ServerSocket socket = new ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            System.setProperty(BackendUrl.PROPERTY, "http://127.0.0.1:" + closed);
            AdEvents again = new AdEvents();
            new NativeAdLoader(host, "native-shown", again.nativeListener()).loadAd(5000);
            AdEvents bannerAgain = new AdEvents();
            BannerAD bannerShownAgain = new BannerAD(host, "banner-shown", bannerAgain);
            content.addView(bannerShownAgain, 300, 100);
            bannerShownAgain.loadAD();
            advanceUntil(() -> !again.heard.isEmpty() && !bannerAgain.heard.isEmpty());
            assertEquals("[noad 1002]", again.toString());
            assertEquals("[noad 1002]", bannerAgain.toString());
            assertEquals("no second exposure", 2, server.stored("/ad/imp"));
            // The ad loaded but not shown is still handed over from the cache.
            assertEquals("Ad for native-kept", load(host, "native-kept", new AdEvents()).getTitle());

            // 60 s after its show, the exposed ad is not taken for a render failure.
            NativeAdLoader loader = ((NativeAdWrapper) shown).adParams;
            assertTrue(loader.isExposed);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // The watch's timer looks every 2 s of real time.
            Thread.sleep(2500);
            assertFalse("not filed as a render failure", loader.isRendering);
        } finally {
            stopAdServer(server);
        }
    }

    /** Loads a slot through NativeAdLoader as a host does; returns its first ad. */
    private static NativeADData load(Activity host, String slot, AdEvents events) throws InterruptedException {
        new NativeAdLoader(host, slot, events.nativeListener()).loadAd(5000);
        advanceUntil(() -> !events.heard.isEmpty());
        assertEquals("[loaded]", events.toString());
        return events.nativeAds.get(0);
    }

    /** Shows the host's layout (a NativeAdContainer with the clickable view and the media view) and binds the ad to it. */
    private static void bind(Activity host, NativeADData ad, AdEvents events, View clickable, MediaView media) {
        NativeAdContainer container = new NativeAdContainer(host);
        container.addView(clickable, 300, 100);
        host.setContentView(container);
        ad.setNativeAdEventListener(events);
        ad.bindAdToView(host, container, List.of(clickable));
        if (media != null) {
            container.addView(media, 300, 200);
            ad.bindMediaView(media, null, events);
        }
    }
}
