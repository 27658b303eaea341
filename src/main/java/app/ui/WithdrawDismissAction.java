package app.ui;

import kotlin.jvm.functions.Function0;

/** When the withdraw-confirm RewardDialog closes, RedWithdrawDialog shows the new balance and its options again. */
public final class WithdrawDismissAction implements Function0<VoidValue> {
    public final WithdrawItemAdapter adapter;

    public WithdrawDismissAction(WithdrawItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public VoidValue invoke() {
        if (adapter.fragment.getView() != null) {
            adapter.fragment.refreshBalanceText();
            adapter.notifyDataSetChanged();
        }
        return VoidValue.instance;
    }
}
