package app.ui;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The library lambda the minifier merged into {@link ActivityTask} (kind 0), moved here whole.
 * It calls a member the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kind stays in ActivityTask.
 */
final class ActivityTaskLibraryCases {
   public int action;
   public Activity activity;

   public void run() {
      int action = this.action;
      Activity activity = this.activity;
      switch(action) {
         case 0:
            ActivityCompat.肌緭(activity);
            return;
      }
   }
}
