/*
 * Adapts a Kotlin Function1 to ActivityResultCallback: each delivered result is passed together
 * with the stored handler to ActivityResultCallerKt.刻槒唱镧詴.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements ActivityResultCallback {
   public final Function1 handler;

   public ResultDispatcher(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void onActivityResult(Object result) {
      ActivityResultCallerKt.刻槒唱镧詴(result, this.handler);
   }
}
