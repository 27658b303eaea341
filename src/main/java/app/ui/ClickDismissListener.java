/*
 * Click handler for a reward cash dialog that reports a stats event, passes the dialog's amount to
 * its callback as a double, and then dismisses the dialog.
 */
package app.ui;

import android.view.View;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.math.BigDecimal;

public final class ClickDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BigDecimal amount;
    public final RewardCashDialog dialog;

    public ClickDismissListener(RewardCashDialog rewardCashDialog, BigDecimal bigDecimal) {
        this.dialog = rewardCashDialog;
        this.amount = bigDecimal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A Robust patch installed for this method can take over the click. In that case, neither
        // the report, the callback nor the dismiss runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4973, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        StatsReportHelper.commonReport(StringCipher.decode("", ""), StringCipher.decode("", ""), StringCipher.decode("", ""));
        // The BigDecimal is converted with doubleValue, so amounts that need more precision than a
        // double are rounded before the callback sees them.
        this.dialog.amountCallback.invoke(Double.valueOf(this.amount.doubleValue()));
        // Dismissal follows the callback, so the callback still runs while the dialog is showing.
        this.dialog.dismiss();
    }
}
