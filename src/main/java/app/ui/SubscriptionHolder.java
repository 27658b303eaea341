/*
 * Static holders shared across the process: one instance, a subscription that starts null, and a
 * coroutine scope created once when the class loads.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

import io.reactivex.disposables.Disposable;

public final class SubscriptionHolder {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static Disposable subscription;
  public static final SubscriptionHolder instance = new SubscriptionHolder();
  public static final CoroutineScopeImpl scheduler = MainDispatcherKt.newScope();
}
