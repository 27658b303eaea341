/*
 * Callback that receives a reward amount for one chat message. It marks that sender's message in
 * the current group as unread, then shows the reward tip with the screen positions of two
 * title-bar texts, a balloon for positive amounts and a delayed follow-up task. Each stage first
 * asks PatchProxy for a replacement, and a supported result stops that stage's inline code. The
 * store update runs before any view work, so the message is flagged even when a null binding makes
 * the view stage throw.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.AbstractSequentialList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class RewardTipAction extends LambdaBase implements Function1 {
    /**
     * Static hook object passed to every PatchProxy call that uses this class as its target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final /* synthetic */ ChatActivity activity;
    public final /* synthetic */ Message message;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If this proxy reports isSupported, its result is returned as is, and neither the message
        // store nor the views are touched.
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5270, new Class[]{Object.class}, Object.class);
        if (patchProxy.isSupported) {
            return patchProxy.result;
        }
        // The argument may be any Number, so an Integer 3 becomes 3.0; any other type throws
        // ClassCastException.
        double doubleValue = ((Number) obj).doubleValue();
        if (!PatchProxy.proxy(new Object[]{Double.valueOf(doubleValue)}, this, changeQuickRedirect, false, 5269, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            ChatActivity chatActivity = this.activity;
            GroupChatViewModel viewModelOf = ChatActivity.accessViewModel(chatActivity);
            Integer num = chatActivity.position;
            String str = this.message.userId;
            // getClass() makes a null view model fail with NullPointerException before its proxy
            // is consulted.
            viewModelOf.getClass();
            if (!PatchProxy.proxy(new Object[]{num, str}, viewModelOf, GroupChatViewModel.changeQuickRedirect, false, 4377, new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                GroupMessageStore groupMessageStore = GroupMessageStore.INSTANCE;
                groupMessageStore.getClass();
                if (!PatchProxy.proxy(new Object[]{num, str}, groupMessageStore, GroupMessageStore.changeQuickRedirect, false, 4371, new Class[]{Integer.class, String.class}, Void.TYPE).isSupported) {
                    // Flag the message of this user in the group at the current position and publish the change.
                    Iterator it = GroupMessageStore.slots.iterator();
                    Object foundItem;
                    while (true) {
                        if (!it.hasNext()) {
                            foundItem = null;
                            break;
                        }
                        Object next = it.next();
                        int i = ((CountEntry) next).groupId;
                        // A null position never matches, so no slot is found and nothing is
                        // flagged; otherwise the first slot whose groupId equals the position is
                        // used.
                        if (num != null && i == num.intValue()) {
                            foundItem = next;
                            break;
                        }
                    }
                    CountEntry groupChatItem = (CountEntry) foundItem;
                    AbstractSequentialList list;
                    // Within that slot, the first message whose userId equals the sender's id is
                    // taken. A missing slot, a null list or no match leaves the store untouched
                    // and skips notifyUpdate.
                    if (groupChatItem != null && (list = groupChatItem.messages) != null) {
                        Iterator it2 = list.iterator();
                        Object foundMessage;
                        while (true) {
                            if (!it2.hasNext()) {
                                foundMessage = null;
                                break;
                            }
                            foundMessage = it2.next();
                            if (NullChecks.areEqual(((Message) foundMessage).userId, str)) {
                                break;
                            }
                        }
                        Message message = (Message) foundMessage;
                        if (message != null) {
                            message.unread = Boolean.TRUE;
                            GroupMessageStore.INSTANCE.notifyUpdate();
                        }
                    }
                }
            }
            // The static-form proxy and the instance-form proxy must both decline before the tip
            // is shown; 0.0 is passed as the first amount to both proxies and to showRewards.
            if (!PatchProxy.proxy(new Object[]{chatActivity, new Double(0.0d), new Double(doubleValue)}, null, ChatActivity.changeQuickRedirect, true, 5235, new Class[]{ChatActivity.class, Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[]{new Double(0.0d), new Double(doubleValue)}, chatActivity, ChatActivity.changeQuickRedirect, false, 5219, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
                    ConstraintListBinding constraintListBinding = chatActivity.binding;
                    // A null binding throws NullPointerException through throwNullPointer, and the
                    // trailing throw null only ends the branch.
                    if (constraintListBinding == null) {
                        NullChecks.throwNullPointer(StringCipher.decrypt("", ""));
                        throw null;
                    }
                    String rewardTipName = StringCipher.decrypt("", "");
                    RewardTipView rewardTipView = constraintListBinding.rewardTip;
                    NullChecks.checkParameter(rewardTipView, rewardTipName);
                    ViewVisibilityUtils.show(rewardTipView);
                    // Both location arrays start as {0, 0} and keep that value when the title
                    // binding or its text view is null.
                    int[] iArr = new int[2];
                    int[] iArr2 = new int[2];
                    View view;
                    ConstraintListBinding constraintListBinding2 = chatActivity.binding;
                    if (constraintListBinding2 == null) {
                        NullChecks.throwNullPointer(StringCipher.decrypt("", ""));
                        throw null;
                    }
                    TipBinding tipBinding = constraintListBinding2.titleView.binding;
                    if (tipBinding != null && (view = tipBinding.wxCashText) != null) {
                        view.getLocationOnScreen(iArr);
                    }
                    ConstraintListBinding constraintListBinding3 = chatActivity.binding;
                    if (constraintListBinding3 == null) {
                        NullChecks.throwNullPointer(StringCipher.decrypt("", ""));
                        throw null;
                    }
                    TipBinding tipBinding2 = constraintListBinding3.titleView.binding;
                    if (tipBinding2 != null && (view = tipBinding2.redCashText) != null) {
                        view.getLocationOnScreen(iArr2);
                    }
                    ConstraintListBinding constraintListBinding4 = chatActivity.binding;
                    if (constraintListBinding4 == null) {
                        NullChecks.throwNullPointer(StringCipher.decrypt("", ""));
                        throw null;
                    }
                    String rewardTipName2 = StringCipher.decrypt("", "");
                    RewardTipView rewardTipView2 = constraintListBinding4.rewardTip;
                    NullChecks.checkParameter(rewardTipView2, rewardTipName2);
                    // String.valueOf gives "0.0" for the first amount and "2.5" for an amount of
                    // 2.5; the two arrays carry the screen positions of the two title texts.
                    RewardTipView.showRewards(rewardTipView2, String.valueOf(0.0d), String.valueOf(doubleValue), iArr, iArr2);
                    // The balloon appears only for positive amounts, so 0 or a negative value
                    // skips it.
                    if (doubleValue > 0.0d) {
                        BalloonManager.getInstance().showBalloon(true, doubleValue);
                    }
                    ConstraintListBinding constraintListBinding5 = chatActivity.binding;
                    if (constraintListBinding5 == null) {
                        NullChecks.throwNullPointer(StringCipher.decrypt("", ""));
                        throw null;
                    }
                    WithdrawGuideRunnable rewardTipTask = new WithdrawGuideRunnable(chatActivity);
                    RewardTipView rewardTipView3 = constraintListBinding5.rewardTip;
                    // The follow-up task is posted to the tip view and runs about 1500 ms after
                    // the tip is shown.
                    rewardTipView3.postDelayed(rewardTipTask, 1500L);
                }
            }
        }
        return VoidValue.instance;
    }

    public RewardTipAction(ChatActivity chatActivity, Message message) {
        super(1);
        this.activity = chatActivity;
        this.message = message;
    }
}
