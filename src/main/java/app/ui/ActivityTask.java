/*
 * Runnable that applies a stored action code to an activity; the switch has only a default branch,
 * so every action value leads to RuntimeBridge.handleActivity(activity).
 */
package app.ui;

import android.app.Activity;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;

public final class ActivityTask implements Runnable {
   // Selects which action runs on the activity
   public final int action;
   public final Activity activity;

   public ActivityTask(Activity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      Activity activity = this.activity;
      switch(action) {
         default:
            RuntimeBridge.handleActivity(activity);
      }
   }
}
