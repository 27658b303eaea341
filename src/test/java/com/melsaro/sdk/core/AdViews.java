package com.melsaro.sdk.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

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

    /** Lets time pass until done holds, for 15 s of main-looper time at most. */
    public static void advanceUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            advance();
        }
    }

    /** The activity that the SDK starts from host, created as the system would; null when none is started. */
    public static Activity startedActivity(Activity host) throws Exception {
        Intent[] started = new Intent[1];
        advanceUntil(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        return started[0] == null ? null : Robolectric.buildActivity(
                Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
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
