package com.jaldeto.rewardmore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jaldeto.rewardmore.app.IdiomApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.EventBusUtils;

/** The idiom app's start from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class IdiomStartTest {
    /**
     * The Application the manifest names starts and does its init; the manifest's LAUNCHER is LaunchActivity.
     * (LaunchActivity itself stops on hidden strings, see README "Start the program".)
     */
    @Test
    public void appStartsFromTheManifest() {
        IdiomApp app = (IdiomApp) RuntimeEnvironment.getApplication();
        assertTrue(IdiomApp.initialized);
        assertSame(app, IdiomApp.instance);
        assertSame(app, IdiomApp.appContext);
        assertNotNull(app.wxApi);
        assertSame(app, EventBusUtils.getContext());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }
}
