/*
 * Runnable that starts ChatActivity using the MainActivity as context, unless PatchProxy reports a
 * patch that handles the call.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OpenChatTask implements Runnable {
    public final MainActivity activity;

    public OpenChatTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A supported patch result means patched code ran instead, so no activity is started.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context context = this.activity;
        context.startActivity(new Intent(context, ChatActivity.class));
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
