/*
 * Deferred half of the chat refresh: when run from the list's message queue, it marks all adapter
 * rows, from 0 to the current item count, as changed with a payload.
 */
package app.ui;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChatRefreshTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    public ChatRefreshTask(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Returns early when the patch proxy handles the call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatActivity chatActivity = this.activity;
        // The item count is read at run time, so rows added after posting are included.
        ChatActivity.accessChatAdapter(chatActivity).notifyItemRangeChanged(0, ChatActivity.accessChatAdapter(chatActivity).getItemCount(), XorCipher.xorTransform("", ""));
    }
}
