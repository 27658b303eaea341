package app.ui;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import kotlin.jvm.functions.Function0;

/** When the RewardDialog for a paid-out record closes, the withdraw dialog shows its page again, with the records as they are now. */
public final class AdRecordShowAction implements Function0<VoidValue> {
    public final WxWithdrawDialogFragment host;
    public final WxRecordBean record;

    public AdRecordShowAction(WxWithdrawDialogFragment host, WxRecordBean record) {
        this.host = host;
        this.record = record;
    }

    @Override
    public VoidValue invoke() {
        if (host.getView() != null) {
            host.showPage(host.pageIndex);
        }
        return VoidValue.instance;
    }
}
