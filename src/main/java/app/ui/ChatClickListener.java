/*
 * Handles a click on the chat screen. Unless a hot patch takes over, it calls 肌緭 on the activity's
 * guide controller if one is set, then sends a custom stats report with a one-entry map and opens
 * a RedWithdrawDialog.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ad.report.StatsReportHelper;
import com.app.hubert.guide.core.Controller;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy reports the call as supported, the patched code has already handled the
        // click and the rest is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5258, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Controller controller = this.activity.guide;
        if (controller != null && controller != null) {
            controller.肌緭();
        }
        Map<String, Object> map = new HashMap<>();

        map.put(XorCipher.xorTransform(
                "",
                ""
        ), XorCipher.xorTransform(
                "",
                ""
        ));
        StatsReportHelper.customReport(
                XorCipher.xorTransform(
                        "",
                        ""
                ),
                XorCipher.xorTransform(
                        "",
                        ""
                ),
                map
        );

        // The dialog is created with true and shown under a tag built from the current time in
        // milliseconds.
        BaseBindingDialogFragment dialog = RedWithdrawDialog.FACTORY.newInstance(Boolean.valueOf(true));
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "" + System.currentTimeMillis());
    }
    /**
     * Static hook that is passed to PatchProxy on every click.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
