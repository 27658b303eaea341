/*
 * Preloads Lottie animations as a coroutine body with no suspension points: invoke builds a fresh
 * instance through create and immediately runs invokeSuspend, which walks LottieUrls.urls and
 * starts a cached load for each one. Every method first asks PatchProxy whether a patch handles
 * the call and, if so, returns the patch result instead of running its own body.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that preloads the Lottie animations of every known URL. */
@DebugMetadata(c = "com.jaldeto.rewardmore.manager.LottieHelper$preLoadLottieFromUrl$1", f = "LottieHelper.kt", l = {}, m = "invokeSuspend")
public final class LottiePreloadCoroutine extends SuspendLambda implements Function2 {
  public static ChangeQuickRedirect changeQuickRedirect;

  public LottiePreloadCoroutine(Continuation<? super LottiePreloadCoroutine> continuation) {
    super(2, (Continuation) continuation);
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    PatchProxyResult f = PatchProxy.proxy(
        new Object[] {obj, continuation}, this, changeQuickRedirect, false, 4151,
        new Class[] {Object.class, Continuation.class}, Continuation.class);
    if (f.isSupported) return (Continuation) f.result;
    // The first argument is ignored; each new instance carries only the continuation, so create
    // never reuses this object's state.
    return (Continuation<Unit>) (Continuation) new LottiePreloadCoroutine((Continuation) continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    PatchProxyResult f = PatchProxy.proxy(
        new Object[] {obj, obj2}, this, changeQuickRedirect, false, 4153,
        new Class[] {Object.class, Object.class}, Object.class);
    if (f.isSupported) return f.result;
    CoroutineHost scope = (CoroutineHost) obj;
    Continuation continuation = (Continuation) obj2;
    PatchProxyResult typed = PatchProxy.proxy(
        new Object[] {scope, continuation}, this, changeQuickRedirect, false, 4152,
        new Class[] {CoroutineHost.class, Continuation.class}, Object.class);
    // Without a patch, this creates a fresh coroutine and runs its body at once, passing
    // VoidValue.instance as the resume value.
    return typed.isSupported
        ? typed.result
        : ((LottiePreloadCoroutine) (Object) create(scope, continuation)).invokeSuspend(VoidValue.instance);
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    PatchProxyResult f = PatchProxy.proxy(
        new Object[] {obj}, this, changeQuickRedirect, false, 4150,
        new Class[] {Object.class}, Object.class);
    if (f.isSupported) return f.result;
    // Rethrows if the resume value carries a failure, before any load starts.
    ResultKt.checkResult(obj);
    for (String url : LottieUrls.urls) {
      Context ctx = AppSettings.getApplication();
      // For a URL u the cache key is url_u, so identical URLs share one cached entry across runs.
      String key = UiHelpers.concat("url_", url);
      ConfigLoadTask callback = new ConfigLoadTask(ctx, url, key);
      CompositionParser.loadCached(key, callback);
    }
    return VoidValue.instance;
  }
}
