/*
 * Defers a call to listener.onActivityReady with the stored activity, so it can be posted to a
 * handler or executor.
 */
package app.ui;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
  public final ResourceLoader2.RewardAdHolder listener;
  public final Activity activity;

  public ActivityRunnable(ResourceLoader2.RewardAdHolder listener, Activity activity) {
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public void run() {
    listener.onActivityReady(activity);
  }
}
