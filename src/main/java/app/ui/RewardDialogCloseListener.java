/*
 * Handles a click on the dialog's RadiusTextView. When no patch takes the click, a click that
 * passes the debounce sends one stats report and then dismisses the RewardDialog2.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardDialogCloseListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardDialog2 dialog;
    public final View targetView;

    public RewardDialogCloseListener(RadiusTextView target, RewardDialog2 dialog2) {
        this.targetView = target;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A patch registered under id 4028 replaces the whole handler, including the dismiss.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4028, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            View view = this.targetView;
            // 1 秒内的重复点击忽略
            if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view) > 1000L || view instanceof Checkable) {
                ViewVisibilityUtils.setLastClickTime(view, currentTimeMillis);
                RadiusTextView radiusTextView = (RadiusTextView) view;
                // The report, with no extra payload, goes out before the dialog is dismissed.
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
                this.dialog.dismiss();
            }
        }
    }
}
