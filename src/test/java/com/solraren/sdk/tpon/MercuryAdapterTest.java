package com.solraren.sdk.tpon;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.startedActivity;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.melsaro.sdk.activity.LandscapeRewardActivity;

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
 * The SDK's AnyThink adapters, created by their class name and handed their listeners as
 * the AnyThink host does, load an ad of the slot their server settings name.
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

            CustomInterstitialAdapter noIds = load("MercuryInterstitialAdapter", activity, new HashMap<>(), heard);
            assertEquals("[error 9001]", heard.toString());
            assertFalse(noIds.isAdReady());

            heard.clear();
            Map<String, Object> settings = new HashMap<>();
            settings.put("app_id", "media-1");
            settings.put("app_key", "key-1");
            settings.put("slot_id", "inter-1");
            CustomInterstitialAdapter adapter = load("MercuryInterstitialAdapter", activity, settings, heard);
            advanceUntil(() -> !heard.isEmpty());
            assertEquals("[loaded]", heard.toString());
            assertEquals("inter-1", adapter.getNetworkPlacementId());
            assertTrue(adapter.isAdReady());
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * The reward adapter loads the slot its server settings name, shows it in the
     * orientation they ask for, and tells the host of the play's start, the reward, the play's end
     * and the close.
     */
    @Test
    public void rewardAdapterShowsTheAdAndTellsTheHostOfTheReward() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("reward-1", 6, 10);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> heard = new ArrayList<>();
            Map<String, Object> settings = new HashMap<>();
            settings.put("app_id", "media-1");
            settings.put("app_key", "key-1");
            settings.put("slot_id", "reward-1");
            settings.put("mry_reward_orientation", "1");
            CustomRewardVideoAdapter adapter = load("MercuryRewardAdapter", activity, settings, heard);
            advanceUntil(() -> !heard.isEmpty());
            assertEquals("[loaded]", heard.toString());
            assertTrue(adapter.isAdReady());

            Field impression = CustomRewardVideoAdapter.class.getDeclaredField("mImpressionListener");
            impression.setAccessible(true);
            impression.set(adapter, new CustomRewardedVideoEventListener() {
                @Override
                public void onRewardedVideoAdPlayStart() {
                    heard.add("start");
                }

                @Override
                public void onRewardedVideoAdPlayEnd() {
                    heard.add("end");
                }

                @Override
                public void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg) {
                    heard.add("play failed");
                }

                @Override
                public void onRewardedVideoAdPlayClicked() {
                    heard.add("clicked");
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    heard.add("closed");
                }

                @Override
                public void onReward() {
                    heard.add("reward");
                }
            });
            adapter.show(activity);
            Activity shown = startedActivity(activity);
            assertTrue("the settings ask for landscape", shown instanceof LandscapeRewardActivity);
            advanceUntil(() -> heard.contains("end"));
            assertEquals("[loaded, start, reward, end]", heard.toString());
            shown.findViewById(com.solraren.sdk.R.id.iv_arp_close).performClick();
            assertEquals("[loaded, start, reward, end, closed]", heard.toString());
        } finally {
            stopAdServer(server);
        }
    }

    /** What the AnyThink host does with a custom network: create it by class name, hand it its listener, load. */
    private static <T extends ATBaseAdAdapter> T load(String adapterName, Activity activity, Map<String, Object> serverExtra,
            List<String> heard) throws Exception {
        @SuppressWarnings("unchecked")
        T adapter = (T) Class.forName("com.solraren.sdk.tpon." + adapterName).getDeclaredConstructor().newInstance();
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
