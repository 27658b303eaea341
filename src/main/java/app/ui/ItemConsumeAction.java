/*
 * Confirms the supply quantity dialog. Given an amount and a note, it finds the item with the same
 * id, changes its quantity, and saves both the item list and a new log entry. It then shows a
 * snackbar and closes the dialog. The lists, scope and dialog state are captured from the caller
 * and shared with it.
 */
package app.ui;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class ItemConsumeAction extends LambdaBase implements Function2 {
    public final SnapshotStateList<CareRecordSelection> $items;
    public final CareRecordSelection $item;
    public final String $action;
    public final Context $context;
    public final SnapshotStateList<SupplyLog> $logs;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    public final MutableState<Pair<CareRecordSelection, String>> $dialogState$delegate;

    public ItemConsumeAction(SnapshotStateList<CareRecordSelection> $items, String $action, Context $context, SnapshotStateList<SupplyLog> $logs, CareRecordSelection $item, CoroutineScope $scope, SnackbarHostState $snackbarHostState, MutableState<Pair<CareRecordSelection, String>> $dialogState$delegate) {
        super(2);
        this.$items = $items;
        this.$action = $action;
        this.$context = $context;
        this.$logs = $logs;
        this.$item = $item;
        this.$scope = $scope;
        this.$snackbarHostState = $snackbarHostState;
        this.$dialogState$delegate = $dialogState$delegate;
    }

    @Override
    public final Object invoke(Object amountArg, Object noteArg) {
        // The amount arrives boxed as any Number. A null note fails the check and throws before
        // any state changes.
        double amount = ((Number) amountArg).doubleValue();
        String note = (String) noteArg;
        Checks.paramNotNull(note, "note");
        // Linear search for the first entry whose id equals the selected item's id; i becomes -1
        // when no entry matches.
        Iterator<CareRecordSelection> iterator = this.$items.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else if (Checks.areEqual(iterator.next().id, this.$item.id)) {
                break;
            } else {
                i++;
            }
        }
        int it = i;
        if (it >= 0) {
            // Only the action literal "消耗" subtracts, and any other action adds. For example, 3 on
            // hand minus 5 gives -2, which is then clamped to 0.
            double change = Checks.areEqual(this.$action, "消耗") ? -amount : amount;
            double newQuantity = this.$items.get(it).quantity + change;
            if (newQuantity < 0.0d) {
                newQuantity = 0.0d;
            }
            CareRecordSelection current = this.$items.get(it);
            // A new record replaces the old one; only the quantity and the last field, set to the
            // current time, differ.
            CareRecordSelection updated = new CareRecordSelection(current.id, current.petId, current.petName, current.name, current.category, newQuantity, current.unit, current.lowThreshold, current.expiryNote, current.note, System.currentTimeMillis());
            this.$items.set(it, updated);
            LocalDataStore.saveSupplies(this.$context, this.$items);
            // The log is inserted at index 0 so the newest entry comes first. Its id is the
            // current millisecond time, and it records the clamped quantity rather than the raw
            // sum.
            this.$logs.add(0, new SupplyLog(String.valueOf(System.currentTimeMillis()), this.$item.id, this.$item.name, this.$action, amount, this.$item.unit, newQuantity, note, System.currentTimeMillis()));
            LocalDataStore.saveSupplyLogs(this.$context, this.$logs);
            UiComponents.showSnackbar(this.$scope, this.$snackbarHostState, this.$item.name + this.$action + " 已记录");
        }
        // The dialog is cleared even when no item matched, so it closes on every call.
        this.$dialogState$delegate.setValue(null);
        return VoidValue.instance;
    }
}
