package com.jaldeto.rewardmore.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.AdController;
import app.ui.LifecycleCallbackRegistry;
import app.ui.WxWithdrawDialogFragment;
import backend.BackendServer;
import cn.pelroza.runtime.EntryHostActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.jaldeto.rewardmore.common.core.PreferenceValue;

/** The game host, and the calls the game makes through its bridge. */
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

    @Test
    public void bridgeDialogCallOpensTheDialogInTheDialogHostAndTellsTheGame() {
        // Robolectric's player knows no media: give the app's sound clips a length, as a device's player reads it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        RuntimeHostActivity host = Robolectric.buildActivity(RuntimeHostActivity.class).setup().get();
        RuntimeBridge.showWxWithdrawDialog("", "100");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent dialogHost = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(RuntimeDialogActivity.class.getName(), dialogHost.getComponent().getClassName());

        int scripts = CocosJavascriptJavaBridge.evaluated.size();
        RuntimeDialogActivity dialogs = Robolectric.buildActivity(RuntimeDialogActivity.class, dialogHost).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dialogs.currentDialog instanceof WxWithdrawDialogFragment);
        assertTrue(dialogs.currentDialog.getDialog().isShowing());
        assertEquals("the game hears that the dialog is shown", scripts + 1, CocosJavascriptJavaBridge.evaluated.size());
    }

    @Test
    public void bridgeRewardCallWithNoAdReadyCallsBackIntoTheGame() {
        RuntimeHostActivity host = Robolectric.buildActivity(RuntimeHostActivity.class).setup().get();
        int scripts = CocosJavascriptJavaBridge.evaluated.size();
        RuntimeBridge.showRewardAd("100", "1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("the game hears the reward's result", CocosJavascriptJavaBridge.evaluated.size() > scripts);
        assertNotNull("the ad layer is asked to load one", AdController.getInstance().rewardAd);
        assertNull("no ad to show", Shadows.shadowOf(host).getNextStartedActivity());

        int heard = CocosJavascriptJavaBridge.evaluated.size();
        try {
            RuntimeBridge.showRewardAd("0.5", "1");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue("an amount with decimals is answered too", CocosJavascriptJavaBridge.evaluated.size() > heard);
        } finally {
            // the preferences outlive the test, and the second request stores a number under the key the next tests read
            PreferenceValue.preferences.edit().clear().commit();
        }
    }

    @Test
    public void secondGameHostRunsFromItsOwnManifestEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo entry = app.getPackageManager().getActivityInfo(new ComponentName(app, EntryHostActivity.class), 0);
        assertEquals(cn.pelroza.runtime.R.string.app_name, entry.labelRes);
        assertEquals(cn.pelroza.runtime.R.mipmap.ic_launcher, entry.icon);

        ActivityController<EntryHostActivity> host = Robolectric.buildActivity(EntryHostActivity.class).setup();
        assertSame("the host registers with the game's lifecycle registry",
                host.get(), LifecycleCallbackRegistry.Holder.INSTANCE.activityRef.get());
        host.pause().stop().destroy();
        assertTrue(host.get().isDestroyed());
    }
}
