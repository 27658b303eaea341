package app.ui;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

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
         case 0:
            ActivityCompat.肌緭(activity);
            return;
         default:
            RuntimeBridge.handleActivity(activity);
      }
   }
}
