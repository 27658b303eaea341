/*
 * Uncaught-exception handler that queues a crash report on a thread pool and then hands the
 * failure to the handler stored in defaultHandler. If that handler is absent or throws, the
 * process ends with exit status 10.
 */
package app.ui;

import android.util.Log;

import com.bravevan.utils.BYThreadPoolUtil;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public static CrashHandler instance;
   public Thread.UncaughtExceptionHandler defaultHandler;

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      if (throwable != null) {
         BYThreadPoolUtil.execute(new CrashReporter(throwable));
      }

      if (this.defaultHandler != null) {
         try {
            AppUtils.logErrorRaw("mDefaultHandler.uncaughtException");
            this.defaultHandler.uncaughtException(thread, throwable);
            return;
         } catch (Throwable handlerError) {
            handlerError.printStackTrace();
            AppUtils.logErrorRaw("mDefaultHandler.uncaughtException err");
         }
      } else {
         AppUtils.logErrorRaw("uncaughtException no mDefaultHandler");

         try {
            // With no default handler, the process exits one second after the report task is
            // queued.
            Thread.sleep(1000L);
         } catch (Throwable sleepError) {
            Log.e(AppUtils.getDebugTag(), "uncaughtException sleep error : ", sleepError);
         }
      }

      System.exit(10);
   }
}
