package com.melsaro.sdk.core.config;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.solraren.sdk.basic.util.BYCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.SdkContainer;
import backend.BackendServer;

/**
 * The SDK's init asks the ad server (the backend stand-in) for its package list and for
 * the materials to pre-cache; it stores the list, and raises its update flag only when the list's
 * version is another than the one it has.
 */
@RunWith(RobolectricTestRunner.class)
public class InitConfigTest {
    /** The list's version the SDK compares with until it has stored one (BYConfig). */
    private static final String BUILT_IN_VERSION = "594c5c18be081090a100f305973d435c";

    @Test
    public void initStoresThePackageListAndRaisesTheUpdateFlagOnlyWhenItsVersionChanges() throws Exception {
        BackendServer server = startAdServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            BYCache cache = BYCache.get(app);
            server.bundles(BUILT_IN_VERSION, "com.example.one");
            MercuryAD.initSDK(app, "media-1", "key-1");
            advanceUntil(() -> cache.getAsString("meryPkgDetail") != null);
            assertEquals("[\"com.example.one\"]", cache.getAsString("meryPkgDetail"));
            assertNull("the same version raises no flag", cache.getAsString("meryPkgNeedUpdate"));

            // The server's list changes, and the app starts again: a new process, in which the SDK
            // asks once more.
            server.bundles("v2", "com.example.one", "com.example.two");
            SdkContainer.singletonFactory.state.hasPkgListUpdate = false;
            MercuryAD.initSDK(app, "media-1", "key-1");
            advanceUntil(() -> cache.getAsString("meryPkgNeedUpdate") != null && server.stored("/cache") == 2);
            assertEquals("1", cache.getAsString("meryPkgNeedUpdate"));
            assertEquals("[\"com.example.one\",\"com.example.two\"]", cache.getAsString("meryPkgDetail"));
            assertEquals("v2", cache.getAsString("meryPkgVersion"));
            assertEquals("each start asks for the materials to pre-cache", 2, server.stored("/cache"));
        } finally {
            stopAdServer(server);
        }
    }
}
