package app.ui;

import kotlin.jvm.functions.Function0;

/** The secondary action WithdrawItemAdapter gives the withdraw-confirm RewardDialog, noting whether the withdrawal was started by the guide's automatic click; RewardDialog keeps it without running it. */
public final class CloseCallback implements Function0<VoidValue> {
    public final boolean autoClick;

    public CloseCallback(boolean autoClick) {
        this.autoClick = autoClick;
    }

    @Override
    public VoidValue invoke() {
        return VoidValue.instance;
    }
}
