package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import com.jaldeto.rewardmore.ui.group.ChatActivity;

/**
 * The red-packet withdraw, from the title of the group chat (ChatActivity, started as the quiz
 * home's OpenChatTask starts it; the home itself stops before, QuizHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp")
public class RedPacketWithdrawTest {

    /**
     * The dialog shows the red-packet balance and the withdraw options of the server's config, which no
     * reachable path loads, so there are none to choose (README "Known gaps"). Its records link asks the
     * server for the withdrawal records; without a login there is no cookie to send, the request fails
     * before it is sent, and the records page shows its empty view. Its rules link opens the rules page.
     * On a 320 dp wide screen both links can be seen and tapped, and the title stays clear of the close control.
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

            View window = dialog.getDialog().getWindow().getDecorView();
            assertFalse(Rect.intersects(shown(window, "Red packet withdrawal"), shown(dialog.getBinding().imageView)));

            tap(window, "Withdrawal rules");
            find(dialog.getChildFragmentManager().getFragments(), WebDialogFragment.class);
            tap(window, "Withdrawal records");
            WithdrawRecordDialog records = (WithdrawRecordDialog) find(dialog.getChildFragmentManager().getFragments(), WithdrawRecordDialog.class);
            assertTrue(records.getDialog().isShowing());
            assertEquals(View.VISIBLE, records.getBinding().iconEnd.getVisibility());
            assertEquals(View.INVISIBLE, records.getBinding().recyclerView.getVisibility());
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }

    /** Taps the dialog's window where the label shows, as a finger would. */
    private static void tap(View window, String label) {
        Rect rect = shown(window, label);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, rect.exactCenterX(), rect.exactCenterY(), 0));
        }
        idle();
    }

    /** Where the one view of the window showing the label is seen on screen. */
    private static Rect shown(View window, String label) {
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(label, 1, found.size());
        return shown(found.get(0));
    }

    private static Rect shown(View view) {
        Rect rect = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(rect));
        return rect;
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
