package com.jaldeto.rewardmore.runtime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** Issue 12: the game host after login keeps the launch snapshot over the game until the game has drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuntimeHostTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void hostShowsTheLaunchSnapshotUntilTheGameHasDrawn() {
        // The login screen hands its window over as the launch host, as WxLoginActivity does.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.getWindow().getDecorView().layout(0, 0, 200, 300);
        RuntimeBridge.capturePendingLaunchSnapshot(launcher);
        RuntimeBridge.setPendingLaunchHost(launcher);
        assertNotNull(RuntimeBridge.getPendingLaunchSnapshot());

        RuntimeHostActivity host = Robolectric.buildActivity(RuntimeHostActivity.class).setup().get();
        assertNotNull("the snapshot covers the game until its first frame", host.mSnapshotView);

        RuntimeBridge.hideLaunchOverlay();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(host.mSnapshotView);
        assertNull(RuntimeBridge.getPendingLaunchSnapshot());
        assertTrue("the launch host is finished", launcher.isFinishing());
    }
}
