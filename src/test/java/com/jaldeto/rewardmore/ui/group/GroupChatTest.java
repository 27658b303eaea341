package com.jaldeto.rewardmore.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The red-packet group chat, started as the quiz home's OpenChatTask starts it (the home, whose
 * group tab would open it too, stops before, QuizHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupChatTest {

    /**
     * The chat opens on the group's messages, none yet (the group's own messages and red packets are made
     * from hidden texts, README "Known gaps"), with the new-message hint hidden. What the user sends joins
     * the chat on the right and the list follows it to the bottom.
     */
    @Test
    public void sentMessagesAppearAndTheChatScrollsToTheLatest() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()).setup().get();
        idle();
        assertEquals(0, chat.getChatAdapter().getItemCount());
        assertEquals(View.GONE, chat.binding.bodyFrame.getVisibility());

        for (int i = 1; i <= 12; i++) {
            chat.binding.searchInput.setText("message " + i);
            chat.binding.actionButton.performClick();
            // The adapter's AsyncListDiffer works out each new list on a thread of its own: the
            // next message is typed once this one shows, as a user would.
            for (long end = System.currentTimeMillis() + 10_000; chat.getChatAdapter().getItemCount() < i
                    && System.currentTimeMillis() < end; ) {
                idle();
            }
            idle();
        }
        assertEquals(12, chat.getChatAdapter().getItemCount());
        assertEquals("", chat.binding.searchInput.getText().toString());
        LinearLayoutManager list = (LinearLayoutManager) chat.binding.recyclerView.getLayoutManager();
        assertEquals(11, list.findLastVisibleItemPosition());
        View latest = list.findViewByPosition(11);
        assertNotNull(latest);
        assertEquals("message 12", ((TextView) latest.findViewById(cn.lorrerel.mwxg.R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, chat.binding.bodyFrame.getVisibility());
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
