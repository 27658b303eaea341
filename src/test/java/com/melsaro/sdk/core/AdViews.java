package com.melsaro.sdk.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solraren.sdk.R;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.ui.BackendUrl;
import backend.BackendServer;

/** The ad server the ad tests use, what they look for on screen, and the time they let pass while the SDK works. */
public final class AdViews {
    /**
     * Phone screens the ad tests run on: Robolectric's default, a small phone's, and a large
     * phone's. The SDK keeps the screen's size for its process, so each size runs in a test class
     * (a JVM) of its own.
     */
    public static final String SMALL_PHONE = "w320dp-h470dp";
    public static final String LARGE_PHONE = "w393dp-h851dp";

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

    /** A tap (down, then up 50 ms later) at x, y in view, as the SDK's click areas read one. */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Whether the ad's material view (iv_adapter_img, or for a view built without the SDK's layouts
     * any image view) under view is shown with a decoded image.
     */
    public static boolean showsImage(View view) {
        View image = view.findViewById(R.id.iv_adapter_img);
        if (image != null || !(view instanceof ViewGroup)) {
            image = image == null ? view : image;
            return image instanceof ImageView && image.isShown() && ((ImageView) image).getDrawable() instanceof BitmapDrawable;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsImage(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether a text view under view shows exactly text. */
    public static boolean showsText(View view, String text) {
        return textView(view, text) != null;
    }

    /** The text view under view that shows exactly text, or null. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails unless each of views is shown (it and its parents are visible) and each view shown
     * under root lies inside its parent, with room for the text or image it shows.
     */
    public static void assertOnScreen(View root, View... views) {
        for (View view : views) {
            assertTrue(name(view) + " is shown", view != null && view.isShown());
        }
        assertInsideParent(root);
    }

    /**
     * Fails unless view is shown and no view drawn after it under root (in the order its parents
     * draw their children, by z then by index) shows a background, an image or a text over it.
     */
    public static void assertUncovered(View root, View view) {
        assertTrue(name(view) + " is shown", view != null && view.isShown());
        View over = drawnOver(root, view, screenRect(view), new boolean[1]);
        assertTrue(name(view) + " is not covered by " + name(over), over == null);
    }

    private static View drawnOver(View current, View view, Rect area, boolean[] passed) {
        if (current == view || current.getVisibility() != View.VISIBLE) {
            passed[0] |= current == view;
            return null;
        }
        boolean shows = current.getBackground() != null || current instanceof ImageView && ((ImageView) current).getDrawable() != null
                || current instanceof TextView && ((TextView) current).getText().length() > 0;
        if (passed[0] && shows && Rect.intersects(area, screenRect(current))) {
            return current;
        }
        if (current instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) current).getChildCount(); i++) {
                children.add(((ViewGroup) current).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ));
            for (View child : children) {
                View over = drawnOver(child, view, area, passed);
                if (over != null) {
                    return over;
                }
            }
        }
        return null;
    }

    private static Rect screenRect(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void assertInsideParent(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            assertTrue(name(view) + " lies inside its parent", view.getLeft() >= 0 && view.getTop() >= 0
                    && view.getRight() <= parent.getWidth() && view.getBottom() <= parent.getHeight());
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (text || view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)) {
            assertTrue(name(view) + " has room for what it shows", view.getWidth() > 0
                    && view.getHeight() >= (text ? ((TextView) view).getLineHeight() : 1));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertInsideParent(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String name(View view) {
        if (view == null) {
            return "a view";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }
}
