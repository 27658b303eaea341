/*
 * Reacts to lifecycle events on one shared instance: on start it may record retention, on resume
 * it posts ForegroundActivityTask to the app's main handler after 200 ms, and on stop it may send
 * a broadcast when ScreenUtil reports a widget is added. Every method first asks PatchProxy
 * whether a hot-fix patch handles that call, keyed by a numeric id, and returns at once if so.
 * isResumed reads the ProcessLifecycleOwner state directly instead of tracking the events seen
 * here.
 */
package com.jaldeto.rewardmore.app;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.AppStats;
import app.ui.LoggerFactory;
import app.ui.ScreenUtil;
import app.ui.SettingsStore;
import app.ui.XorCipher;

/**
 * 应用生命周期管理类，负责处理应用各生命周期事件的回调，
 * 同时提供当前应用是否处于前台（Resumed）状态的检查。
 */
public class AppLifecycleManager implements DefaultLifecycleObserver, LifecycleEventObserver
{
   // 热修复补丁重定向入口
   public static ChangeQuickRedirect changeQuickRedirect;
   // AppLifecycleManager 类的唯一实例
   public static final AppLifecycleManager instance = new AppLifecycleManager();

   /**
    * 应用进入前台（Resumed 状态）时触发的回调方法。
    * 调用父类的 onResume 方法后，延迟 200 毫秒执行 ForegroundActivityTask。
    * @param owner 生命周期拥有者。
    */
   @Override public final void onResume(@NonNull LifecycleOwner owner)
   {
      // If a patch claims this call, it replaces the whole body, so neither the super call nor the
      // scheduling below runs.
      if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 2507,
            new Class[]{LifecycleOwner.class}, void.class).isSupported)
      {
         return;
      }
      DefaultLifecycleObserver.super.onResume(owner);
      // The task runs later on the main handler, so it reads the foreground activity and first-run
      // flag as they are at that moment, not as they are now.
      IdiomApp.instance.mainHandler.postDelayed(new ForegroundActivityTask(), 200);
   }
   /**
    * 应用进入启动状态（Started 状态）时触发的回调方法。
    * 调用父类的 onStart 方法后，满足条件时记录应用留存。
    * @param owner 生命周期拥有者。
    */
   @Override public final void onStart(@NonNull LifecycleOwner owner)
   {
      if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 2506,
            new Class[]{LifecycleOwner.class}, void.class).isSupported)
      {
         return;
      }
      DefaultLifecycleObserver.super.onStart(owner);
      if (SettingsStore.getInstance().isFirstRun())
      {
         try
         {
            // Only a NullPointerException from recording is swallowed, so app start is not
            // interrupted by it; any other exception still propagates.
            AppStats.getInstance().recordRetention();
         }
         catch (NullPointerException ignored)
         {
         }
      }
   }
   /**
    * 生命周期状态改变时的回调处理方法，用于记录日志以监控应用的生命周期。
    * @param source 事件的源生命周期拥有者。
    * @param event 触发的生命周期事件。
    */
   @Override public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
   {
      if (PatchProxy.proxy(new Object[]{source, event}, this, changeQuickRedirect, false, 2509,
            new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, void.class).isSupported)
      {
         return;
      }
      // When this object is registered, androidx dispatches both the per-event callbacks and this
      // method, so each event is also logged here by name after a transformed prefix.
      LoggerFactory.getLogger().onResult(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "") + event.name());
   }
   /**
    * 应用进入停止状态（Stopped 状态）时触发的回调方法。
    * 调用父类的 onStop 方法后，满足条件时向本应用发送广播。
    * @param owner 生命周期拥有者。
    */
   @Override public final void onStop(@NonNull LifecycleOwner owner)
   {
      if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 2508,
            new Class[]{LifecycleOwner.class}, void.class).isSupported)
      {
         return;
      }
      DefaultLifecycleObserver.super.onStop(owner);
      // A second patch check with its own id lets a patch suppress only the broadcast; through &&
      // short-circuiting, the widget check runs only when no patch claims it.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2510, new Class[0], void.class).isSupported
            && ScreenUtil.instance.isWidgetAdded(IdiomApp.instance))
      {
         Intent intent = new Intent(XorCipher.xorTransform("", ""));
         // setPackage limits delivery to receivers inside this app's own package.
         intent.setPackage(IdiomApp.instance.getPackageName());
         IdiomApp.instance.sendBroadcast(intent);
      }
   }

   /**
    * 检查当前应用是否处于前台（Resumed）状态。
    * @return 如果当前应用处于前台状态，返回 true；否则返回 false。
    */
   public final boolean isResumed()
   {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2505, new Class[0],
            boolean.class);
      if (result.isSupported)
      {
         // A patched result arrives as an Object and is unboxed to boolean.
         return (Boolean) result.result;
      }
      // RESUMED is the highest state, so this is true only while resumed; STARTED alone gives
      // false.
      return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
   }
}
