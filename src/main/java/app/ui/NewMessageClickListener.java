package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** ChatActivity's new-message hint (bodyFrame): goes to the latest message and hides. */
public final class NewMessageClickListener implements View.OnClickListener {
    public final View view;
    public final ChatActivity activity;

    public NewMessageClickListener(View view, ChatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
        activity.scrollToBottom();
    }
}
