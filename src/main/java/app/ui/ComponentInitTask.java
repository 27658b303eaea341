/*
 * Runnable that initializes a component with the application context and then records this class's
 * name through AsyncUtils.saveSampledTestValue; the record step runs only after initialize returns
 * normally.
 */
package app.ui;

import android.content.Context;

public final class ComponentInitTask implements Runnable {
   public final AppInitializer initializer;
   public final Context context;
   public final AdRequest config;

   public ComponentInitTask(Context context, AppInitializer initializer, AdRequest config) {
      this.initializer = initializer;
      this.context = context;
      this.config = config;
   }

   @Override
   public final void run() {
      AppInitializer initializer = this.initializer;
      // The application context, not the stored context itself, is what the initializer receives.
      Context applicationContext = this.context.getApplicationContext();
      initializer.initialize(applicationContext, this.config);
      applicationContext = this.context.getApplicationContext();
      AsyncUtils.saveSampledTestValue(applicationContext, ComponentInitTask.class.getName());
   }
}
