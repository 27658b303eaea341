/*
 * Handles a click on the main activity. It first calls the activity's guide controller if one is
 * set, then sends a custom stats report. Last, it shows a RedWithdrawDialog created with TRUE
 * through the activity's fragment manager. Each stage sits behind a PatchProxy check, so an
 * installed patch can take over the whole click or just the dialog step.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;

public final class ShowDialogClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MainActivity activity;

    public ShowDialogClickListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy reports the click as handled, nothing below runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5374, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        MainActivity mainActivity = this.activity;
        com.app.hubert.guide.core.Controller controller = mainActivity.guideController;
        // The guide controller is optional; when it is null, this step is skipped and the report
        // and dialog still follow.
        if (controller != null) {
            controller.肌緭();
        }
        HashMap hashMap = new HashMap();
        // The map key and value, and the two report names, are all produced at run time by
        // XorCipher.xorTransform.
        hashMap.put(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
        StatsReportHelper.customReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), hashMap);
        // Both checks go through MainActivity's redirect: first a static entry taking the
        // activity, then an instance entry with no arguments. The dialog is shown only when
        // neither check is handled.
        if (!PatchProxy.proxy(new Object[]{mainActivity}, null, MainActivity.changeQuickRedirect, true, 5351, new Class[]{MainActivity.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], mainActivity, MainActivity.changeQuickRedirect, false, 5335, new Class[0], Void.TYPE).isSupported) {
                BaseBindingDialogFragment create = RedWithdrawDialog.FACTORY.newInstance(Boolean.TRUE);
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                // The tag is the current time in milliseconds as text, so dialogs shown at
                // different moments carry different tags.
                create.show(supportFragmentManager, "" + System.currentTimeMillis());
            }
        }
    }
}
