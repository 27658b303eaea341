/*
 * Long-click listener with one shared instance that reports every long click as consumed.
 */
package app.ui;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
  public static final ConsumingLongClickListener INSTANCE = new ConsumingLongClickListener();

  @Override
  public final boolean onLongClick(View v) {
    // Returning true tells the view the long click was handled.
    return true;
  }
}
