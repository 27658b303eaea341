/*
 * Handles creation of a new CareReminder from a dialog. It prepends the reminder to the observable
 * list and saves the whole list through LocalDataStore. It then closes the dialog by clearing
 * showDialog and shows a confirmation snackbar through the held coroutine scope. A null reminder
 * fails the parameter check before any state changes.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderAddAction extends LambdaBase implements Function1 {
    public final SnapshotStateList<CareReminder> reminders;
    public final Context context;
    public final MutableState<Boolean> showDialog;
    public final CoroutineScope repository;
    public final SnackbarHostState snackbarHostState;

    @Override
    public final Object invoke(Object obj) {
        CareReminder careReminder = (CareReminder) obj;
        Intrinsics.checkNotNullParameter(careReminder, "reminder");
        SnapshotStateList<CareReminder> snapshotStateList = this.reminders;
        // Inserting at index 0 puts the newest reminder first. Because the list is a
        // SnapshotStateList, composables reading it recompose.
        snapshotStateList.add(0, careReminder);
        LocalDataStore dataStoreInstance = LocalDataStore.INSTANCE;
        Context context = this.context;
        dataStoreInstance.getClass();
        // Saving happens after the insert, so the stored copy already contains the new reminder.
        LocalDataStore.saveReminders(context, snapshotStateList);
        // Setting the state to false hides the dialog that produced the reminder.
        this.showDialog.setValue(Boolean.FALSE);
        // The snackbar is launched in the given CoroutineScope with a fixed message, after the
        // data is saved.
        UiComponents.showSnackbar(this.repository, this.snackbarHostState, "\u751f\u6d3b\u63d0\u9192\u5df2\u521b\u5efa");
        return VoidValue.instance;
    }

    public ReminderAddAction(SnapshotStateList<CareReminder> snapshotStateList, Context context, MutableState<Boolean> mutableState, CoroutineScope coroutineHost, SnackbarHostState snackbarHostState) {
        super(1);
        this.reminders = snapshotStateList;
        this.context = context;
        this.showDialog = mutableState;
        this.repository = coroutineHost;
        this.snackbarHostState = snackbarHostState;
    }
}
