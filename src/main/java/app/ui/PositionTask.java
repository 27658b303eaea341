package app.ui;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Scrolls ChatActivity's messages to a position once the list has laid out (ChatActivity.postPositionTask). */
public final class PositionTask implements Runnable {
    public final ChatActivity activity;
    public final int position;

    public PositionTask(ChatActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        if (activity.binding != null) {
            activity.binding.recyclerView.scrollToPosition(position);
        }
    }
}
