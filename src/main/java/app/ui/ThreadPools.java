/*
 * Holds app-wide executors that are created once when the class loads: a single-thread executor, a
 * fixed pool of three workers, and an Executor that runs tasks on the Android main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadPools {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final ExecutorService singleThreadExecutor;
   public static final ExecutorService workerExecutor;
   public static final ThreadPools.MainThreadExecutor mainExecutor;

   static {
      ExecutorService service = Executors.newSingleThreadExecutor();
      // checkNotNullExpressionValue throws if the factory result is null, so these static fields
      // are never null after loading.
      Intrinsics.checkNotNullExpressionValue(service, StringCodec.xorTransform("", ""));
      singleThreadExecutor = service;
      // At most three threads run; extra tasks wait in the pool's queue.
      ExecutorService pool = Executors.newFixedThreadPool(3);
      Intrinsics.checkNotNullExpressionValue(pool, StringCodec.xorTransform("", ""));
      workerExecutor = pool;
      mainExecutor = new MainThreadExecutor();
   }

   public static final class MainThreadExecutor implements Executor {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Bound to the main looper, so posting works from any calling thread.
       */
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void execute(Runnable command) {
         // Skipped when a Robust patch handles the call
         if (!PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 5417, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(command, StringCodec.xorTransform("", ""));
            // Posts rather than runs directly, so even a call made on the main thread returns
            // before the command runs.
            this.handler.post(command);
         }
      }
   }
}
