/*
 * Coroutine whose unhandled errors go to AppUtils.handleCoroutineException with its own context;
 * returning true marks the error as handled.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public class ErrorTask extends ContinuationBase<VoidValue> {
  public ErrorTask(CoroutineContext parentContext, boolean active) {
    super(parentContext, active);
  }

  @Override
  public final boolean onHandleError(Throwable error) {
    AppUtils.handleCoroutineException(getContext(), error);
    return true;
  }
}
