/*
 * Runs once the chat list's item animations end and marks every adapter row as changed with a
 * payload. When the list is in the middle of a layout pass, it defers that work through
 * ChatRefreshTask instead.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAnimationListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    public ChatAnimationListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener
    public final void onAnimationsFinished() {
        // When the patch proxy reports the call as handled, the replacement has run and this body
        // is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatActivity chatActivity = this.activity;
        ConstraintListBinding constraintListBinding = chatActivity.binding;
        // The activity's binding is assigned after construction; reading it before then throws the
        // uninitialized-property exception.
        if (constraintListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
            throw null;
        }
        // RecyclerView rejects adapter notifications while it computes layout, so the full-range
        // change is sent at once only outside a layout pass. With an item count of 0, the range is
        // empty.
        if (!constraintListBinding.recyclerView.isComputingLayout()) {
            ChatActivity.accessChatAdapter(chatActivity).notifyItemRangeChanged(0, ChatActivity.accessChatAdapter(chatActivity).getItemCount(), XorCipher.xorTransform("", ""));
            return;
        }
        ConstraintListBinding constraintListBinding2 = chatActivity.binding;
        if (constraintListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
            throw null;
        }
        // Posting queues the same refresh on the view's message queue, so it runs after the
        // current layout pass.
        constraintListBinding2.recyclerView.post(new ChatRefreshTask(chatActivity));
    }
}
