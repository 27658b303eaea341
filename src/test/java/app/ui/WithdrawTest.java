package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import idiom.network.assist.cyxtw.ProgramStart;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.PreferenceValue;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;

/**
 * The WeChat withdraw, as the game asks for it through its bridge (the game host's calls,
 * RuntimeHostTest; the quiz home, whose title opens it too, stops before, QuizHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    /**
     * With no paid-out record, withdraw takes the code's refusal branch (a toast with the refusal text,
     * a hidden string; no confirm dialog). The game then credits stage 1's reward, which the app keeps as a
     * paid-out WeChat record; asked again, the dialog stops as it opens: the record map now stands under the
     * one hidden preference key that the dialog's sound switch reads as a boolean (README "Known gaps").
     */
    @Test
    public void wechatWithdrawIsRefusedWithoutAPaidRecordAndStopsOnTheGamesRecord() throws Exception {
        ProgramStart.installProviders(RuntimeEnvironment.getApplication());
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
        // Robolectric's player knows no media: give the app's sound clips a length, as a device's player reads it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        try {
            RuntimeHostActivity game = Robolectric.buildActivity(RuntimeHostActivity.class).setup().get();
            WxWithdrawDialogFragment dialog = (WxWithdrawDialogFragment) openWechatWithdraw(game).setup().get().currentDialog;
            idle();
            assertTrue(dialog.getDialog().isShowing());
            assertEquals("0", dialog.getBinding().countText.getText().toString());
            assertEquals(0, dialog.getAdapter().getItemCount());

            assertNull(ToastHelper.toast);
            dialog.getBinding().actionButton.performClick();
            idle();
            for (Fragment child : dialog.getChildFragmentManager().getFragments()) {
                assertTrue("no confirm dialog", !(child instanceof RewardDialog));
            }
            assertNotNull("the refusal's toast", ToastHelper.toast);
            assertSame("the refusal's toast is shown", ToastHelper.toast, ShadowToast.getLatestToast());
            TextView refusal = ToastHelper.toast.getView().findViewById(cn.lorrerel.mwxg.R.id.text);
            assertEquals(ErrorMessages.INSTANCE.getMessage(), refusal.getText().toString());
            dialog.dismiss();

            RuntimeBridge.addFixedFakeReward("1", "30");
            ActivityController<RuntimeDialogActivity> again = openWechatWithdraw(game);
            ClassCastException stop = assertThrows(ClassCastException.class, again::setup);
            assertTrue(stop.getMessage(), stop.getMessage().contains("java.lang.Boolean"));
            assertEquals(30L, BalloonManager.getInstance().stepAccumulator);
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }

    /**
     * Rewards that bring the balloon's step total to its limit stamp the first tip day, which starts
     * at 0 and is what the daily progress count waits for.
     */
    @Test
    public void balloonStepTotalStampsTheFirstTipDay() {
        PreferManager.setFakeTipStepTime(Arrays.asList(0L, 0L, 0L));
        try {
            BalloonManager.getInstance().addStepTime(100000L);
            assertTrue(PreferManager.getFakeTipStepTime().get(0) != 0L);
        } finally {
            // the preferences outlive the test, and the list stands under the key other tests read
            PreferenceValue.preferences.edit().clear().commit();
        }
    }

    private static ActivityController<RuntimeDialogActivity> openWechatWithdraw(RuntimeHostActivity game) {
        RuntimeBridge.showWxWithdrawDialog("", "100");
        idle();
        Intent dialogHost = Shadows.shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(RuntimeDialogActivity.class, dialogHost);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
