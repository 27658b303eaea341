/*
 * When posted, runs one of two static layout routines of StyledPlayerControlViewLayoutManager on
 * the stored manager: kind 0 picks the first and any other kind the second.
 */
package app.ui;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class LayoutRunnable implements Runnable {
  public final int kind;
  public final StyledPlayerControlViewLayoutManager manager;

  public LayoutRunnable(StyledPlayerControlViewLayoutManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        StyledPlayerControlViewLayoutManager.偣炱嘵蟴峗舟轛(manager);
        return;
      default:
        StyledPlayerControlViewLayoutManager.灞酞輀攼嵞漁綬迹(manager);
        return;
    }
  }
}
