package app.ui;

import androidx.lifecycle.Observer;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** A change in the group store (GroupChatViewModel.updateLiveData) reloads ChatActivity's messages. */
public final class UiStateObserver implements Observer<Object> {
    public final ChatActivity activity;

    public UiStateObserver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.getViewModel().loadMessages(activity.position);
    }
}
