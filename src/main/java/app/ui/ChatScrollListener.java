package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Once ChatActivity's list is scrolled to its end, the new-message hint goes and the group's messages count as read. */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatActivity activity;

    public ChatScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1) && activity.binding != null) {
            activity.binding.bodyFrame.setVisibility(View.GONE);
            activity.getViewModel().resetGroup(activity.position);
        }
    }
}
