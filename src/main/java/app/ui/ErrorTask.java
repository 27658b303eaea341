package app.ui;

public class ErrorTask extends ContinuationBase<VoidValue> {
  public ErrorTask(TaskContext parentContext, boolean active) {
    super(parentContext, active);
  }

  @Override
  public final boolean onHandleError(Throwable error) {
    AppUtils.handleCoroutineException(getContext(), error);
    return true;
  }
}
