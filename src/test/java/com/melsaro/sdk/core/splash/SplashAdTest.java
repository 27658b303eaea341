package com.melsaro.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.util.ADError;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.BackendUrl;
import backend.BackendServer;

/**
 * Issue 14: from the SDK's public calls, init, then a splash ad is fetched from the ad server (the
 * backend stand-in), shows its image material and title in the host's container, and reports its
 * exposure to the ad's tracker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdTest {

    @Test
    public void splashAdShowsInItsContainerAndReportsExposure() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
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
            for (int i = 0; i < 100 && loaded[0] == null && failed[0] == null; i++) {
                advance();
            }
            assertNull(failed[0]);
            assertNotNull("the ad server's answer", loaded[0]);
            assertEquals(0, server.stored("/ad/imp"));

            splash.showAd(activity, container);
            for (int i = 0; i < 100 && server.stored("/ad/imp") == 0; i++) {
                advance();
            }
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertTrue("the image material is shown", find(container, BitmapDrawable.class) != null);
            assertTrue("the ad's title is shown", hasText(container, "Ad for spot-1"));
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }

    private static void advance() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    private static ImageView find(View view, Class<?> drawable) {
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.getWidth() > 100
                && drawable.isInstance(((ImageView) view).getDrawable())) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = find(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
