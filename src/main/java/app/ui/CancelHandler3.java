/*
 * Cancellation handler with two behaviours picked by kind: kind 0 treats handle as a Future and
 * cancels it, and any other kind treats handle as a Function1 and passes it the cause. invoke is
 * the function entry point and forwards to onCancel. toString labels each kind for debugging.
 */
package app.ui;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class CancelHandler3 extends BaseAdapter {
  public final int kind;
  public final Object handle;

  public CancelHandler3(Object handle, int kind) {
    this.kind = kind;
    this.handle = handle;
  }

  @Override
  public void onCancel(Throwable cause) {
    switch (kind) {
      case 0:
        {
          // A null cause leaves the Future running, and cancel(false) does not interrupt a task
          // that is already executing.
          if (cause != null) {
            Future future = (Future) handle;
            future.cancel(false);
            return;
          }
          return;
        }
      default:
        // In this case the cause is forwarded even when it is null.
        Function1 function = (Function1) handle;
        function.invoke(cause);
        return;
    }
  }

  @Override
  public Object invoke(Object obj) {
    switch (kind) {
      case 0:
        onCancel((Throwable) obj);
        return VoidValue.instance;
      default:
        onCancel((Throwable) obj);
        return VoidValue.instance;
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0: {
        return "CancelFutureOnCancel[" + handle + "]";
      }
      default: {
        StringBuilder sb = new StringBuilder();
        sb.append("InvokeOnCancel[");
        sb.append(((Function1) handle).getClass().getSimpleName());
        sb.append('@');
        sb.append(IdentityUtils.toHexString(this));
        sb.append(']');
        return sb.toString();
      }
    }
  }
}
