/*
 * Saves one care record for a Compose screen. The record is put first in the shared list and the
 * whole list is persisted. The message state is then cleared, and a snackbar confirms the save
 * with the pet name and record type.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRecordAction extends LambdaBase implements Function1 {
    public final SnackbarHostState snackbarHostState;
    public final CoroutineScope scope;
    public final MutableState<String> messageState;
    public final SnapshotStateList<CareRecord> records;
    public final Context context;

    public SaveRecordAction(SnapshotStateList<CareRecord> snapshotStateList, Context context, MutableState<String> mutableState, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        super(1);
        this.records = snapshotStateList;
        this.context = context;
        this.messageState = mutableState;
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-CareRecord argument fails this cast, and a null one fails the not-null check next.
        CareRecord careRecord = (CareRecord) obj;
        Intrinsics.checkNotNullParameter(careRecord, "record");
        // Index 0 keeps the newest record first, and the full list, not just this record, is
        // saved.
        this.records.add(0, careRecord);
        LocalDataStore.saveCareRecords(this.context, this.records);
        this.messageState.setValue(null);
        String type = careRecord.getType();
        UiComponents.showSnackbar(this.scope, this.snackbarHostState, careRecord.petName + "\u7684" + type + "\u8bb0\u5f55\u5df2\u4fdd\u5b58");
        // Returns the shared empty result object.
        return VoidValue.instance;
    }
}
