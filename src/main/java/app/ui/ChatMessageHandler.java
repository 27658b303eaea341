/*
 * Handles a click on a chat list row: it sends a stats event, then looks up the message at the
 * clicked position in the ChatActivity's adapter and either opens the reward dialog or shows a
 * toast. Each stage can be taken over by a PatchProxy hook, and when a hook reports the call
 * handled, the rest of that stage is skipped.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChatMessageHandler implements HolderFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity chatActivity;

    @Override
    public final void createHolder(RecyclerView.Adapter adapter, ViewGroup view, int position) {
        // When the hook for this method reports the call handled, none of the stats, lookup or
        // dialog steps run here.
        if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 5243,
                new Class[]{RecyclerView.Adapter.class, View.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only the adapter is checked for null; the view argument is never read.
        Assertions.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        // The stats event goes out before the lookup, so it is counted even when the click ends in
        // a toast.
        StatsReportHelper.commonReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        ChatActivity activity = chatActivity;
        // Two nested hooks guard the lookup, a static one and an instance one on the activity;
        // either being handled skips the built-in behaviour.
        if (!PatchProxy.proxy(new Object[]{activity, new Integer(position)}, null, ChatActivity.changeQuickRedirect, true, 5228,
                new Class[]{ChatActivity.class, int.class}, void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[]{new Integer(position)}, activity, ChatActivity.changeQuickRedirect, false, 5213,
                    new Class[]{int.class}, void.class).isSupported) {
                // Open the clicked message unless it is missing or already opened
                Message message = (Message) CollectionUtils.elementAt(position,
                        activity.getChatAdapter().getMessages());
                // A null result from the lookup shows a toast instead of opening anything.
                if (message == null) {
                    ToastHelper.instance.showText(StringDecoder.decode("", ""));
                } else if (!Assertions.areEqual(message.unread, Boolean.TRUE)) {
                    // Only Boolean.TRUE counts as unread, so unread false and unread null both
                    // open the dialog, with false as its second argument.
                    activity.showRewardDialog(message, false);
                } else {
                    ToastHelper.instance.showText(StringDecoder.decode("", ""));
                }
            }
        }
    }

    public ChatMessageHandler(ChatActivity activity) {
        chatActivity = activity;
    }
}
