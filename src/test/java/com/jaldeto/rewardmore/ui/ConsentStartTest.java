package com.jaldeto.rewardmore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jaldeto.rewardmore.app.IdiomApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.AppState;
import app.ui.CallbackAdapter;
import app.ui.ChannelResolver;
import app.ui.CrashHandler;
import app.ui.PrivacyDialogFragment;
import app.ui.ReportTask;
import app.ui.SharedHolder;

/** The idiom app's start after the privacy consent (IdiomApp.startAfterConsent). */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {
    /**
     * A first start: the privacy dialog stops as it opens (README), before its buttons are bound, so the
     * user's agreeing is its agree callback, which the launcher gave it. Agreeing installs the stats
     * reporter and asks the device's id service for the OAID (Robolectric's device is no vendor's:
     * ChannelResolver answers none); both reads of the stored OAID then fail on the hidden preference
     * key, which holds the consent time: the start is reported without it (its init time recorded) and
     * the device and config upload's error branch reports, which reads the same key as a boolean and
     * stops its worker thread. The use mode stays unknown and the SDKs not started.
     */
    @Test
    public void agreeingStartsTheOaidAndConfigChain() throws Exception {
        IdiomApp app = (IdiomApp) RuntimeEnvironment.getApplication();
        // On a device the platform's handler (which ends the process) comes before the app's; here one records the hand-on.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        CrashHandler.instance.defaultHandler = (thread, error) -> crashes.add(error);
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        try {
            controller.setup();
        } catch (ClassCastException dialogStop) {
            // the privacy dialog's hidden key (README "Start the program")
        }
        PrivacyDialogFragment dialog = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivacyDialogFragment) {
                dialog = (PrivacyDialogFragment) fragment;
            }
        }
        assertNotNull(dialog);
        assertNull(SharedHolder.callback);
        assertFalse(app.hasRecordedLaunch());

        try {
            dialog.agreeCallback.invoke();
            fail("the launcher's config check builds its HTTP client");
        } catch (NullPointerException configCheckStop) {
            // HttpClientHolder's hidden service name (README "Start the program")
        }
        assertTrue(SharedHolder.callback instanceof CallbackAdapter);
        for (int i = 0; i < 100 && (crashes.isEmpty() || !app.hasRecordedLaunch()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(AppState.settings instanceof ChannelResolver);
        assertTrue("the start reported", app.hasRecordedLaunch());
        assertEquals(1, crashes.size());
        assertTrue(crashes.get(0) instanceof ClassCastException);
        assertTrue(java.util.Arrays.stream(crashes.get(0).getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(ReportTask.class.getName())));
        assertFalse(app.sdkStarted);

        // the splash's jump, asked for before the SDKs start, still goes on once they have
        controller.get().jumpToNext();
        app.configureGlobalSettings();
        try {
            controller.get().jumpToNext();
            fail("the splash's jump goes on");
        } catch (ClassCastException loginFlagStop) {
            // its log line reads the login flag under the hidden key, which holds the consent time
        }
    }
}
