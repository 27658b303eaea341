/*
 * Singleton three-argument Kotlin function that makes a container view visible. invoke first
 * offers the raw arguments to a hot-patch proxy. It then casts them to Activity, ViewGroup and
 * String and offers the typed values to a second proxy. Only when neither patch applies does it
 * null-check all three arguments and show the container. Unless the first patch returns its own
 * result, invoke returns VoidValue.instance.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowViewAction extends Lambda implements Function3 {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final ShowViewAction INSTANCE;

   @Override
   public final Object invoke(Object activityArg, Object containerArg, Object textArg) {
      PatchProxyResult _cor = PatchProxy.proxy(new Object[]{activityArg, containerArg, textArg}, this, changeQuickRedirect, false, 2465, new Class[]{Object.class, Object.class, Object.class}, Object.class);
      if (_cor.isSupported) {
         return _cor.result;
      }
      // A wrong argument type throws ClassCastException here, before any null check.
      Activity activity = (Activity) activityArg;
      ViewGroup container = (ViewGroup) containerArg;
      String text = (String) textArg;
      _cor = PatchProxy.proxy(new Object[]{activity, container, text}, this, changeQuickRedirect, false, 2464, new Class[]{Activity.class, ViewGroup.class, String.class}, Void.TYPE);
      if (!_cor.isSupported) {
         Intrinsics.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
         Intrinsics.checkNotNullParameter(container, XorCipher.xorTransform("", ""));
         Intrinsics.checkNotNullParameter(text, XorCipher.xorTransform("", ""));
         // 0 is View.VISIBLE; the activity and text are only null-checked, not used.
         container.setVisibility(0);
      }

      return VoidValue.instance;
   }

   public ShowViewAction() {
      super(3);
   }

   static {
      // Shared instance created once when the class loads.
      INSTANCE = new ShowViewAction();
   }
}
