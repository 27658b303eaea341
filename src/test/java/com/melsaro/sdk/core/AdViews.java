package com.melsaro.sdk.core;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import app.ui.BackendUrl;
import backend.BackendServer;

/** The ad server the ad tests use, what they look for on screen, and the time they let pass while the SDK works. */
public final class AdViews {
    private AdViews() {
    }

    /** Starts the ad server (the backend stand-in) and points the SDK's requests at it. */
    public static BackendServer startAdServer() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
        return server;
    }

    public static void stopAdServer(BackendServer server) {
        System.clearProperty(BackendUrl.PROPERTY);
        server.stop();
    }

    /** Lets 100 ms of main-looper time pass, and a little real time for the SDK's worker threads. */
    public static void advance() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /** Whether a visible, full-size image view under view shows a decoded image (the ad's material). */
    public static boolean showsImage(View view) {
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.getWidth() > 100
                && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a text view under view shows exactly text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
