/*
 * Runs after the chat list changes. It either scrolls straight to the bottom or, when the reader
 * is away from the end, shows a banner with the group's unread count. Mode 0 scrolls without
 * checks; any other mode first checks how far down the list is showing. Every run that passes the
 * patch check ends by asking the item animator to call ChatAnimationListener, which refreshes all
 * rows once animations finish. The activity's binding, adapter and view model are reached through
 * its accessors and must be set before the task runs.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ChatScrollTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;
    /**
     * Chooses the branch in run: 0 scrolls to the bottom, and any other value checks the visible
     * position first.
     */
    public final int mode;

    public ChatScrollTask(int i, ChatActivity chatActivity) {
        this.mode = i;
        this.activity = chatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayoutManager linearLayoutManager;
        // Returns early when the patch proxy handles the call, skipping the animator hook at the
        // end as well.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int i = this.mode;
        ChatActivity chatActivity2 = this.activity;
        if (i == 0) {
            ChatActivity.accessScrollToBottom(chatActivity2);
        } else {
            ConstraintListBinding constraintListBinding = chatActivity2.binding;
            if (constraintListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = constraintListBinding.recyclerView.getLayoutManager();
            // Only a LinearLayoutManager can report the last visible position; with any other
            // manager this mode neither scrolls nor changes the banner.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                // Near-end test: with 10 items the threshold is 8, so a last fully visible
                // position of 8 or 9 counts as at the bottom, while 7 does not. With 1 item the
                // threshold is -1, which the no-position result of -1 also meets.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= ChatActivity.accessChatAdapter(chatActivity2).getItemCount() - 2) {
                    ConstraintListBinding constraintListBinding2 = chatActivity2.binding;
                    if (constraintListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
                        throw null;
                    }
                    View bodyFrame = constraintListBinding2.bodyFrame;
                    Intrinsics.checkNotNullExpressionValue(bodyFrame, XorCipher.xorTransform("", ""));
                    // Hides the banner (GONE) before scrolling, since the newest messages will be
                    // on screen.
                    bodyFrame.setVisibility(8);
                    ChatActivity.accessScrollToBottom(chatActivity2);
                } else {
                    GroupChatViewModel viewModel = ChatActivity.accessViewModel(chatActivity2);
                    Integer position = chatActivity2.position;
                    // The patch proxy may supply the count itself; otherwise the message store
                    // provides it.
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, viewModel, GroupChatViewModel.changeQuickRedirect, false, 4374, new Class[]{Integer.class}, Integer.TYPE);
                    int groupUnread;
                    if (proxyResult.isSupported) {
                        groupUnread = (Integer) proxyResult.result;
                    } else {
                        GroupMessageStore store = GroupMessageStore.INSTANCE;
                        PatchProxyResult storeResult = PatchProxy.proxy(new Object[]{position}, store, GroupMessageStore.changeQuickRedirect, false, 4366, new Class[]{Integer.class}, Integer.class);
                        Integer unread;
                        if (storeResult.isSupported) {
                            unread = (Integer) storeResult.result;
                        } else {
                            // Unread count of the group whose id equals the position
                            CountEntry found = null;
                            Iterator iterator = GroupMessageStore.slots.iterator();
                            while (iterator.hasNext()) {
                                CountEntry info = (CountEntry) iterator.next();
                                // A null position matches no slot, so the lookup finds nothing.
                                if (position != null && info.groupId == position.intValue()) {
                                    found = info;
                                    break;
                                }
                            }
                            unread = found != null ? found.count : null;
                        }
                        // A missing entry or a null count becomes 0.
                        groupUnread = unread != null ? unread.intValue() : 0;
                    }
                    ConstraintListBinding constraintListBinding3 = chatActivity2.binding;
                    if (constraintListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
                        throw null;
                    }
                    View bodyFrame2 = constraintListBinding3.bodyFrame;
                    Intrinsics.checkNotNullExpressionValue(bodyFrame2, XorCipher.xorTransform("", ""));
                    // Makes the banner visible (VISIBLE) before its text is set.
                    bodyFrame2.setVisibility(0);
                    ConstraintListBinding constraintListBinding4 = chatActivity2.binding;
                    if (constraintListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
                        throw null;
                    }
                    // Passes the count into the chat-count string resource; the resulting text
                    // goes on the banner's action label.
                    String formatString = ResUtils.formatString(R.string.activity_chat_count, groupUnread);
                    constraintListBinding4.actionText.setText(formatString);
                }
            }
        }
        ConstraintListBinding constraintListBinding5 = chatActivity2.binding;
        if (constraintListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
            throw null;
        }
        // Reached on every path, including mode 0 and the case with a non-linear layout manager.
        RecyclerView.ItemAnimator itemAnimator = constraintListBinding5.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // isRunning with a listener calls it at once if nothing is animating; otherwise it
            // calls it when all animations finish.
            itemAnimator.isRunning(new ChatAnimationListener(chatActivity2));
        }
    }
}
