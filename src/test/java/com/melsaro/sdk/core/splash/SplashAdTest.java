package com.melsaro.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.showsImage;
import static com.melsaro.sdk.core.AdViews.showsText;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.util.ADError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.melsaro.sdk.core.AdViews;
import com.solraren.sdk.R;

import backend.BackendServer;

/**
 * From the SDK's public calls, init, then a splash ad is fetched from the ad server (the
 * backend stand-in), shows its image material and title in the host's container, and reports its
 * exposure to the ad's tracker. What it shows is on screen, on a small phone's screen
 * (here) and a large one's (SplashAdLargePhoneTest); the video's volume control is not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
public class SplashAdTest {

    @Test
    public void splashAdShowsInItsContainerAndReportsExposure() throws Exception {
        BackendServer server = startAdServer();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            MercuryAD.initSDK(activity.getApplication(), "media-1", "key-1");

            SplashAD splash = new SplashAD(activity, "spot-1");
            MercurySplashData[] loaded = new MercurySplashData[1];
            ADError[] failed = new ADError[1];
            splash.setRequestListener(new MercurySplashRequestListener() {
                @Override
                public void onAdSuccess(MercurySplashData data) {
                    loaded[0] = data;
                }

                @Override
                public void onMaterialCached() {
                }

                @Override
                public void onAdFailed(ADError error) {
                    failed[0] = error;
                }
            });
            splash.fetchAdOnly();
            advanceUntil(() -> loaded[0] != null || failed[0] != null);
            assertNull(failed[0]);
            assertNotNull("the ad server's answer", loaded[0]);
            assertEquals(0, server.stored("/ad/imp"));

            splash.showAd(activity, container);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertTrue("the image material is shown", showsImage(container));
            assertTrue("the ad's title is shown", showsText(container, "Ad for spot-1"));
            assertOnScreen(container, container.findViewById(R.id.iv_adapter_img),
                    container.findViewById(R.id.tv_adapter_title), container.findViewById(R.id.tv_adapter_detail));
            assertFalse("no volume control on an image ad", container.findViewById(R.id.rl_adapter_v_volume).isShown());
            // The background is the material blurred at a quarter of its loaded size: the
            // square material is loaded to cover the view, so at its longer side.
            ImageView background = container.findViewById(R.id.iv_adapter_bg);
            advanceUntil(() -> background.getDrawable() instanceof BitmapDrawable);
            assertEquals(Math.max(background.getWidth(), background.getHeight()) / 4,
                    ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
        } finally {
            stopAdServer(server);
        }
    }
}
