/*
 * Binds a LoginFragment as receiver and, when invoked, starts that fragment's RefreshCoroutine in
 * its lifecycle scope, so the work is tied to the fragment's lifecycle. Before that, invoke asks
 * PatchProxy at four points: its own Object path, its void body, a static LoginFragment entry and
 * an instance LoginFragment entry. Any one of them that reports a patch stops the chain there.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WithdrawRefreshAction extends FunctionReferenceImpl implements Function0 {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Arity 0. invoke casts this.receiver to LoginFragment, so any other receiver fails there with
    * ClassCastException.
    */
   public WithdrawRefreshAction(Object receiver) {
      super(0, receiver, LoginFragment.class, Strings.decodeString("", ""), Strings.decodeString("", ""), 0);
   }

   @Override
   public final Object invoke() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4441, new Class[0],
              Object.class);
      if (result.isSupported) {
         return result.result;
      }
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4440, new Class[0], void.class).isSupported) {
         LoginFragment fragment = (LoginFragment) this.receiver;
         if (!PatchProxy.proxy(new Object[]{fragment}, null, LoginFragment.changeQuickRedirect, true, 4417,
                 new Class[]{LoginFragment.class}, void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[0], fragment, LoginFragment.changeQuickRedirect, false, 4408, new Class[0],
                    void.class).isSupported) {
               // Runs the refresh coroutine in the fragment's lifecycle scope
               AppUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                       new RefreshCoroutine(fragment, null), 3);
            }
         }
      }
      // Reached once the first redirect declines; VoidValue.instance is returned whether a later
      // redirect stopped the refresh or the coroutine was started.
      return VoidValue.instance;
   }
}
