/*
 * Click action that moves a booking one stage forward, up to stage 4. It saves the new copy
 * through UiComponents.updateEntry and shows a snackbar message for the step. When stage 4 is
 * reached, the booking leaves activeTask and is placed in doneTask. A booking already at stage 4
 * with rating 0 is placed back into doneTask without any other change.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ProgressStepAction extends LambdaBase implements Function0 {
    public final MutableState<Booking> activeTask;
    public final CoroutineScope callback;
    public final Context context;
    public final MutableState<Booking> doneTask;
    public final SnapshotStateList<Booking> list;
    public final SnackbarHostState snackbarHostState;
    public final Booking task;

    public ProgressStepAction(Booking booking, SnapshotStateList<Booking> snapshotStateList, Context context, MutableState<Booking> activeTask, MutableState<Booking> doneTask, CoroutineScope coroutineHost, SnackbarHostState snackbarHostState) {
        super(0);
        this.task = booking;
        this.list = snapshotStateList;
        this.context = context;
        this.activeTask = activeTask;
        this.doneTask = doneTask;
        this.callback = coroutineHost;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke() {
        Booking booking = this.task;
        int i = booking.stage;
        // Only stages below 4 advance; for example, stage 2 becomes 3 and shows the care-finished
        // message.
        if (i < 4) {
            // The incremented stage is passed to Booking.copy, and the captured task field is left
            // as it was.
            Booking next = Booking.copy(booking, i + 1, 0, null, 0, 63487);
            UiComponents.updateEntry(this.context, this.activeTask, this.list, next);
            // Default message, shown when the new stage is 0 or lower, which none of the branches
            // below cover.
            String str = "托管进度已更新";
            int nextStage = next.stage;
            // On reaching stage 4, activeTask is cleared and doneTask receives the updated copy,
            // not the original task.
            if (nextStage == 4) {
                this.activeTask.setValue(null);
                this.doneTask.setValue(next);
            }
            if (nextStage == 1) {
                str = "到店签到成功，已核对照护备注";
            } else if (nextStage == 2) {
                str = "照护已开始，进度会持续记录";
            } else if (nextStage == 3) {
                str = "照护完成，可以来接毛孩子了";
            } else if (nextStage == 4) {
                str = "已确认接宠，请为本次服务评价";
            }
            UiComponents.showSnackbar(this.callback, this.snackbarHostState, str);
        } else if (booking.rating == 0) {
            this.activeTask.setValue(null);
            this.doneTask.setValue(booking);
        }
        return VoidValue.instance;
    }
}
