/*
 * Delivers a finished TaskResult to its listeners: a value goes to the success listeners, and
 * otherwise the exception goes to the failure listeners.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultDispatcher2 implements Runnable {

  public final TaskResult owner;

  public ResultDispatcher2(TaskResult taskResult) {
    owner = taskResult;
  }


  @Override
  public final void run() {
    // Does nothing when no result has been set yet.
    if (owner.result == null) {
      return;
    }
    Outcome result = owner.result;
    Object value = result.value;
    if (value != null) {
      TaskResult task = owner;
      synchronized (task) {
        // Iterates over a copy of the list, so a listener that adds or removes listeners during
        // the callback cannot break the loop. The task lock is held throughout.
        for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
          ResultCallback3 l = (ResultCallback3) iterator.next();
          l.onResult(value);
        }
      }
    } else {
      TaskResult task = owner;
      Throwable exception = result.exception;
      synchronized (task) {
        ArrayList<ResultCallback3> listeners = new ArrayList<>(task.failureListeners);
        // An error with no failure listener is logged as a warning once instead of being delivered
        // to anyone.
        if (listeners.isEmpty()) {
          LottieLog.warnOnceWithThrowable("Lottie encountered an error but no failure listener was added:", exception);
        } else {
          for (ResultCallback3 l : listeners) {
            l.onResult(exception);
          }
        }
      }
    }
  }
}
