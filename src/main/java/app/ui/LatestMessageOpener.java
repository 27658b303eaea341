/*
 * Opens the reward dialog for the most recent qualifying chat message. It walks the chat adapter's
 * messages from the end of the list toward the start and picks the first whose type has bit 8 set
 * and whose unread field equals Boolean.FALSE. It then calls showRewardDialog with true, unless
 * the static PatchProxy redirect on ChatActivity handles the call. If no message matches, it does
 * nothing.
 */
package app.ui;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;
import java.util.ListIterator;

public final class LatestMessageOpener implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    public LatestMessageOpener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5239, new Class[0],
                Void.TYPE).isSupported) {
            ChatActivity chatActivity = this.activity;
            List<Message> messages = ChatActivity.accessChatAdapter(chatActivity).getMessages();
            // Starting the iterator at size makes previous() yield the last element first.
            ListIterator<Message> listIterator = messages.listIterator(messages.size());
            Object obj;
            // Walk from the newest message back to the first one with type flag 8 and the flag field false
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj = null;
                    break;
                }
                Object previous = listIterator.previous();
                Message message = (Message) previous;
                // Comparing against Boolean.FALSE means a null unread value does not match.
                if ((message.getType() & 8) != 0 && Checks.areEqual(message.unread, Boolean.FALSE)) {
                    obj = previous;
                    break;
                }
            }
            Message found = (Message) obj;
            // The patch check runs only when a message was found, and the dialog is shown only if
            // the patch does not take the call.
            if (found != null && !PatchProxy.proxy(new Object[]{chatActivity, found, (byte) 1}, (Object) null,
                    ChatActivity.changeQuickRedirect, true, 5236,
                    new Class[]{ChatActivity.class, Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                chatActivity.showRewardDialog(found, true);
            }
        }
    }
}
