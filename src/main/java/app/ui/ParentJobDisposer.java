/*
 * Links a child task to its parent job: invoke casts its argument to Throwable and passes it to
 * onCompletion, which tells the child that the job was cancelled. childCancelled forwards the
 * cause to the job and returns its answer.
 */
package app.ui;

import kotlin.Unit;

public final class ParentJobDisposer extends JobListenerNode implements ChildLink {
    public final ChildTask childTask;

    public ParentJobDisposer(TaskJob job) {
        this.childTask = job;
    }

    @Override
    public final TaskHandle getParent() {
        return getJob();
    }

    @Override
    public final Object invoke(final Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCompletion(final Throwable t) {
        TaskJob job = getJob();
        childTask.parentCancelled(job);
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return getJob().childCancelled(t);
    }
}
