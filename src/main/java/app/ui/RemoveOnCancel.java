/*
 * Cancellation handler that calls 蝸餺閃喍 on the node it was given when cancellation is signalled.
 */
package app.ui;

public final class RemoveOnCancel extends BaseAdapter {
  public final kotlinx.coroutines.internal.OooO00o node;

  public RemoveOnCancel(kotlinx.coroutines.internal.OooO00o line) {
    this.node = line;
  }

  @Override
  public final void onCancel(Throwable cause) {
    this.node.蝸餺閃喍();
  }

  @Override
  public final Object invoke(Object cause) {
    // A non-null argument that is not a Throwable throws ClassCastException; a null cause is
    // passed through.
    this.onCancel((Throwable) cause);
    // Always returns VoidValue.instance after handling the cancel.
    return VoidValue.instance;
  }

  @Override
  public final String toString() {
    return "RemoveOnCancel[" + this.node + ']';
  }
}
