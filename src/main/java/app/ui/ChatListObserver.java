/*
 * Reacts to each new chat message list from LiveData observation by submitting it to the chat
 * activity's message adapter, together with a ChatScrollTask built from the adapter's item count
 * before the update. Each stage first asks the Robust patch proxy whether a hot patch handles the
 * call, and returns early when one does.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListObserver<T> implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    public ChatListObserver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object list) {
        Object[] objArr = {list};
        Class<?>[] clsArr = {Object.class};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5249, clsArr, cls).isSupported) {
            return;
        }
        List messages = (List) list;
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 5248, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatActivity activity = this.activity;
        // The count is read before the list is submitted, so the scroll task receives the size
        // from before this update.
        int prevCount = ChatActivity.accessChatAdapter(activity).getItemCount();
        MessageAdapter adapter = ChatActivity.accessChatAdapter(activity);
        // Throws NullPointerException if the emitted list is null.
        Intrinsics.checkNotNullExpressionValue(messages, XorCipher.xorTransform("", ""));
        ChatScrollTask scrollRunnable = new ChatScrollTask(prevCount, activity);
        Object[] objArr2 = {messages, scrollRunnable};
        Class<?>[] clsArr2 = {List.class, Runnable.class};
        // This mirrors the patch hook of the adapter's own submit method, so a patched adapter can
        // take over the submission.
        if (PatchProxy.proxy(objArr2, adapter, MessageAdapter.changeQuickRedirect, false, 4309, clsArr2, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        // The scroll task is passed to the differ along with this list, as the callback for this
        // submission.
        adapter.differ.submitList(messages, scrollRunnable);
    }
}
