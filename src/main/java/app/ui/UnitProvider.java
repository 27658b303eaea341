/*
 * Shared zero-argument function that returns VoidValue.instance; when PatchProxy reports a
 * supported redirect it returns the patched result instead.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class UnitProvider extends LambdaBase implements Function0 {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final UnitProvider instance = new UnitProvider();

   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirectTarget = changeQuickRedirect;
      PatchProxyResult result = PatchProxy.proxy(args, this, redirectTarget, false, 3987, new Class[0], Object.class);
      // isSupported marks that a patch handled the call, so its result replaces the default.
      if (result.isSupported) {
         return result.result;
      }
      return VoidValue.instance;
   }

   public UnitProvider() {
      super(0);
   }
}
