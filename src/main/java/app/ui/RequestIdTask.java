/*
 * Callable that returns a GDT ad's "request_id" extra as a string, or null when there is no ad, no
 * entry or a failure.
 */
package app.ui;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdTask implements Callable {
  public final GdtAdLoader.AdRequest holder;

  public RequestIdTask(GdtAdLoader.AdRequest holder) {
    this.holder = holder;
  }

  @Override
  public Object call() {
    LADI adInfo = holder.ladi;
    // Any throwable here, such as a null extra-info map, is swallowed, and null is returned.
    try {
      if (adInfo != null) {
        Object requestId = adInfo.getExtraInfo().get("request_id");
        if (requestId != null) {
          return requestId.toString();
        }
      }
    } catch (Throwable ignored) {
    }
    return null;
  }
}
