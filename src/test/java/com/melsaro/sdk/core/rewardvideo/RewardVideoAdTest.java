package com.melsaro.sdk.core.rewardvideo;

import static com.melsaro.sdk.core.AdViews.advance;
import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.assertUncovered;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.startedActivity;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.activity.PortraitRewardActivity;
import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.AdViews;
import com.melsaro.sdk.core.config.MercuryAD;
import com.solraren.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * From the SDK's public calls, a rewarded video loads from the ad server (the backend
 * stand-in), shows in the SDK's reward activity, counts down, and tells its listener of the
 * exposure, the reward, the video's end and the close. Its close, early close, source
 * and bottom bar are on screen and uncovered, on a small phone's screen (here) and a large one's
 * (RewardVideoAdLargePhoneTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AdViews.SMALL_PHONE)
public class RewardVideoAdTest {

    /** The stand-in player plays the video through at once: start, its end's progress, then its end. */
    @Test
    public void videoRewardsOnceItEndsAndCloses() throws Exception {
        BackendServer server = startAdServer();
        try {
            AdEvents events = new AdEvents();
            Activity shown = loadAndShow(server, "reward-1", 10, events);
            advanceUntil(() -> server.stored("/ad/imp") > 0);
            assertEquals("exposure reported once", 1, server.stored("/ad/imp"));
            assertEquals("[load, exposure, reward, complete, show]", besidesCache(events));
            assertTrue("the video is cached", events.heard.contains("cached"));
            assertEquals("the end page is shown", View.VISIBLE, shown.findViewById(R.id.rl_rev_end).getVisibility());
            View window = shown.getWindow().getDecorView();
            assertOnScreen(window, shown.findViewById(R.id.iv_arp_close), shown.findViewById(R.id.tv_rev_title));
            assertUncovered(window, shown.findViewById(R.id.iv_arp_close));

            shown.findViewById(R.id.iv_arp_close).performClick();
            advance();
            assertTrue(shown.isFinishing());
            assertEquals("[load, exposure, reward, complete, show, close]", besidesCache(events));
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * An image ad counts down its seconds; closed early from the left close button, the user is
     * asked, and giving up closes it without the reward.
     */
    @Test
    public void imageClosedEarlyGivesNoReward() throws Exception {
        BackendServer server = startAdServer();
        try {
            AdEvents events = new AdEvents();
            BaseRewardActivity shown = loadAndShow(server, "reward-2", 16, events);
            View closeLeft = shown.findViewById(R.id.iv_arp_close_left);
            advanceUntil(() -> closeLeft.getVisibility() == View.VISIBLE);
            assertEquals("the left close button shows after the ad's pre-close time", View.VISIBLE, closeLeft.getVisibility());
            int secondsLeft = Integer.parseInt(shown.spareTipText.getText().toString());
            assertTrue("seconds left of 15: " + secondsLeft, secondsLeft > 0 && secondsLeft <= 11);
            assertEquals("[load, show, exposure]", besidesCache(events));
            View window = shown.getWindow().getDecorView();
            assertOnScreen(window, closeLeft, shown.findViewById(R.id.tv_rsi_source), shown.findViewById(R.id.tv_arb_title),
                    shown.findViewById(R.id.tv_arb_detail), shown.findViewById(R.id.btn_arb_section));
            for (int id : new int[] {R.id.iv_arp_close_left, R.id.tv_rsi_source, R.id.tv_arb_title, R.id.tv_arb_detail}) {
                assertUncovered(window, shown.findViewById(id));
            }
            assertTrue("the ad's source logo shows", shown.findViewById(R.id.iv_rsi_logo).isShown());

            closeLeft.performClick();
            AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(asked.isShowing());
            asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            advance();
            assertTrue(shown.isFinishing());
            assertEquals("[load, show, exposure, close]", besidesCache(events));
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * From a host page: the SDK started, a reward ad of the slot (of the given creative type) loaded
     * from the ad server and shown; the page it starts, which follows the screen's orientation.
     */
    private static BaseRewardActivity loadAndShow(BackendServer server, String spot, int creativeType, AdEvents events)
            throws Exception {
        server.slot(spot, 6, creativeType);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
        RewardVideoAD ad = new RewardVideoAD(host, spot, events);
        ad.loadAD();
        advanceUntil(() -> !events.heard.isEmpty());
        assertEquals("[load]", besidesCache(events));
        ad.showAD(host);
        Activity shown = startedActivity(host);
        assertTrue("the portrait reward page is started", shown instanceof PortraitRewardActivity);
        return (BaseRewardActivity) shown;
    }

    /** What the listener heard, less the material cache's news, which comes from the SDK's preloader whenever it is done. */
    private static String besidesCache(AdEvents events) {
        List<String> heard = new ArrayList<>(events.heard);
        heard.removeIf("cached"::equals);
        return heard.toString();
    }
}
