/*
 * A one-argument action that flips the done flag of a reminder in a shared snapshot list, saves
 * the whole list through LocalDataStore and reports the change in a snackbar. The list entry is
 * found by id. When no entry matches, nothing is changed, saved or shown.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ToggleReminderAction extends LambdaBase implements Function1 {
    public final Context $context;
    public final CoroutineScope $navigator;
    public final SnackbarHostState $snackbarState;
    public final SnapshotStateList<CareReminder> $reminders;

    public ToggleReminderAction(SnapshotStateList<CareReminder> snapshotStateList, Context context, CoroutineScope coroutineHost, SnackbarHostState snackbarHostState) {
        super(1);
        this.$reminders = snapshotStateList;
        this.$context = context;
        this.$navigator = coroutineHost;
        this.$snackbarState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CareReminder item = (CareReminder) obj;
        RuntimeChecks.checkNotNullParameter(item, "reminder");
        SnapshotStateList<CareReminder> snapshotStateList = this.$reminders;
        // A linear search for the first entry whose id equals the passed reminder's id. i ends as
        // that index, or as -1 when the iterator runs out.
        Iterator<CareReminder> it = snapshotStateList.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (RuntimeChecks.areEqual(it.next().id, item.id)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i >= 0) {
            boolean done = item.done;
            String id = item.id;
            RuntimeChecks.checkNotNullParameter(id, "id");
            String petId = item.petId;
            RuntimeChecks.checkNotNullParameter(petId, "petId");
            String petName = item.petName;
            RuntimeChecks.checkNotNullParameter(petName, "petName");
            String title = item.title;
            RuntimeChecks.checkNotNullParameter(title, "title");
            String dueDate = item.dueDate;
            RuntimeChecks.checkNotNullParameter(dueDate, "dueDate");
            String note = item.note;
            RuntimeChecks.checkNotNullParameter(note, "note");
            // The replacement is built from the passed reminder's fields, not from the stored
            // entry, with done inverted. Setting it by index keeps the list order.
            snapshotStateList.set(i, new CareReminder(!done, id, petId, petName, title, dueDate, note));
            // Saving after the set writes out the list with the toggled entry in it.
            LocalDataStore.saveReminders(this.$context, snapshotStateList);
            // The message depends on the old flag. A reminder that was not done becomes done and
            // shows "提醒已完成" (reminder completed). One that was done becomes not done and shows
            // "提醒已恢复" (reminder restored).
            String message = done ? "提醒已恢复" : "提醒已完成";
            UiComponents.showSnackbar(this.$navigator, this.$snackbarState, message);
        }
        return VoidValue.instance;
    }
}
