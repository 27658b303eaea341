package app.ui;

import kotlin.jvm.functions.Function0;

/** The continue button of WithdrawLimitDialog, shown when the amount is under the withdraw limit: RedWithdrawDialog closes so the user can earn more. */
public final class ContentSupplier implements Function0<VoidValue> {
    public final WithdrawItemAdapter adapter;

    public ContentSupplier(WithdrawItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public VoidValue invoke() {
        adapter.fragment.dismiss();
        return VoidValue.instance;
    }
}
