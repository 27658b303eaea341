/*
 * Supplies one shared callback with no arguments that returns VoidValue.instance, so a caller can
 * hold a do-nothing Function0 instead of null; a patch registered through changeQuickRedirect can
 * return another value in its place.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The single shared instance; WithdrawSuccessDialog starts with it as its dismiss callback.
    */
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   public UnitSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5102, new Class[0],
              Object.class);
      if (result.isSupported) {
         return result.result;
      }
      return VoidValue.instance;
   }
}
