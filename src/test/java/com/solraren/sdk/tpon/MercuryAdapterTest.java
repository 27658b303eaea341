package com.solraren.sdk.tpon;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * Issue 14: the SDK's AnyThink adapter, created by its class name and handed its load listener as
 * the AnyThink host does, loads an ad of the slot its server settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class MercuryAdapterTest {

    @Test
    public void interstitialAdapterLoadsTheSlotItsServerSettingsName() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("inter-1", 5, 4);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> heard = new ArrayList<>();

            CustomInterstitialAdapter noIds = load(activity, new HashMap<>(), heard);
            assertEquals("[error 9001]", heard.toString());
            assertFalse(noIds.isAdReady());

            heard.clear();
            Map<String, Object> settings = new HashMap<>();
            settings.put("app_id", "media-1");
            settings.put("app_key", "key-1");
            settings.put("slot_id", "inter-1");
            CustomInterstitialAdapter adapter = load(activity, settings, heard);
            advanceUntil(() -> !heard.isEmpty());
            assertEquals("[loaded]", heard.toString());
            assertEquals("inter-1", adapter.getNetworkPlacementId());
            assertTrue(adapter.isAdReady());
        } finally {
            stopAdServer(server);
        }
    }

    /** What the AnyThink host does with a custom network: create it by class name, hand it its listener, load. */
    private static CustomInterstitialAdapter load(Activity activity, Map<String, Object> serverExtra, List<String> heard)
            throws Exception {
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) Class
                .forName("com.solraren.sdk.tpon.MercuryInterstitialAdapter").getDeclaredConstructor().newInstance();
        Field listener = ATBaseAdAdapter.class.getDeclaredField("mLoadListener");
        listener.setAccessible(true);
        listener.set(adapter, new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded(BaseAd... baseAds) {
                heard.add("loaded");
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                heard.add("error " + errorCode);
            }
        });
        adapter.loadCustomNetworkAd(activity, serverExtra, new HashMap<>());
        return adapter;
    }
}
