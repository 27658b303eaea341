package app.ui;

import android.view.View;

import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The server's withdrawal records for WithdrawRecordDialog (already stored by RecordCallback): the list shows them, or the empty view when there are none. */
public final class RecordUpdateObserver implements Function1<List<? extends WithdrawalRecord>, Unit> {
    public final WithdrawRecordDialog dialog;

    public RecordUpdateObserver(WithdrawRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(List<? extends WithdrawalRecord> records) {
        if (dialog.binding != null) {
            dialog.getViewModel().setRecords(records);
            dialog.getBinding().iconEnd.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            dialog.getBinding().recyclerView.setVisibility(records.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
