package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.rvgame.gamesdk.goldcoin.entity.User;

import java.util.UUID;

/**
 * ChatActivity's send button: the typed text joins the group's messages as the user's own message
 * (type 4, shown on the right by MessageAdapter) and the input is cleared; empty text is not sent.
 */
public final class SendClickListener implements View.OnClickListener {
    public final RadiusTextView view;
    public final ChatActivity activity;

    public SendClickListener(RadiusTextView view, ChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding == null) {
            return;
        }
        String text = String.valueOf(activity.binding.searchInput.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (Object slot : GroupMessageStore.slots) {
            CountEntry group = (CountEntry) slot;
            if (group.groupId == activity.position && group.messages != null) {
                User user = PreferManager.getUser();
                group.messages.add(new Message(UUID.randomUUID().toString(), 4, user.name, user.avatar, text));
            }
        }
        activity.binding.searchInput.setText("");
        GroupMessageStore.INSTANCE.notifyUpdate();
        activity.scrollToBottom();
    }
}
