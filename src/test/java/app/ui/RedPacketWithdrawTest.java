package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import com.jaldeto.rewardmore.ui.group.ChatActivity;

/**
 * Issue 24: the red-packet withdraw, from the title of the group chat (ChatActivity, started as the quiz
 * home's OpenChatTask starts it; the home itself stops before, QuizHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketWithdrawTest {

    /**
     * The dialog shows the red-packet balance and the withdraw options of the server's config, which no
     * reachable path loads, so there are none to choose (README "Known gaps"). Its records link asks the
     * server for the withdrawal records; without a login there is no cookie to send, the request fails
     * before it is sent, and the records page shows its empty view.
     */
    @Test
    public void redPacketWithdrawShowsNoOptionsAndNoRecordsBeforeLogin() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // A device has an Android id (the signed URL's token is made from it); Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d4e1a7c33");
        try {
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()).setup().get();
            chat.binding.titleView.binding.redButton.performClick();
            idle();
            RedWithdrawDialog dialog = (RedWithdrawDialog) find(chat.getSupportFragmentManager().getFragments(), RedWithdrawDialog.class);
            assertTrue(dialog.getDialog().isShowing());
            assertEquals("0", dialog.getBinding().subtitleText.getText().toString());
            assertEquals(0, dialog.getAdapter().getItemCount());

            dialog.getBinding().balanceText.performClick();
            idle();
            WithdrawRecordDialog records = (WithdrawRecordDialog) find(dialog.getChildFragmentManager().getFragments(), WithdrawRecordDialog.class);
            assertTrue(records.getDialog().isShowing());
            assertEquals(View.VISIBLE, records.getBinding().iconEnd.getVisibility());
            assertEquals(View.INVISIBLE, records.getBinding().recyclerView.getVisibility());
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }

    private static Fragment find(Iterable<Fragment> fragments, Class<?> type) {
        Fragment found = null;
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                found = fragment;
            }
        }
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
