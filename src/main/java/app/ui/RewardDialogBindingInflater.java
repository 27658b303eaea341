/*
 * Builds a RewardDialogBinding from a LayoutInflater, a parent and an attach flag, as a
 * three-argument function. Each stage first asks PatchProxy whether a patch replaces it: the whole
 * call, the typed inflate, the inflate step and the bind step, under ids 3989, 3988, 3749 and
 * 3750. The first supported result is returned as is. Otherwise it inflates dialog_back_redpkg,
 * adds it to the parent if asked, looks up the child views in order, and throws
 * NullPointerException naming the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogBindingInflater extends FunctionReferenceBase implements Function3 {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Shared instance; each call works only on its own arguments.
    */
   public static final RewardDialogBindingInflater INSTANCE = new RewardDialogBindingInflater();

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 3989, new Class[]{Object.class, Object.class, Object.class}, Object.class);
      if (bridgeResult.isSupported) {
         return bridgeResult.result;
      }
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // The flag becomes 0 or 1 and is boxed as a Byte for the proxied argument arrays, while the
      // class arrays still name boolean.
      int attachToParent = ((Boolean) attachArg).booleanValue() ? 1 : 0;
      Object[] args = new Object[]{inflater, parent, new Byte((byte) attachToParent)};
      ChangeQuickRedirect redirectTarget = changeQuickRedirect;
      PatchProxyResult result = PatchProxy.proxy(args, this, redirectTarget, false, 3988, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardDialogBinding.class);
      if (result.isSupported) {
         RewardDialogBinding patched = (RewardDialogBinding) result.result;
         return patched;
      } else {
         // Only the inflater is checked; parent may be null unless the flag asks to attach.
         Intrinsics.checkNotNullParameter(inflater, XorCipher.xorTransform("", ""));
         // inflate the dialog layout
         PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attachToParent)}, null, RewardDialogBinding.changeQuickRedirect, true, 3749, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardDialogBinding.class);
         if (inflateResult.isSupported) {
            return (RewardDialogBinding) inflateResult.result;
         }
         // Inflating with attachToRoot false and adding the view by hand keeps root as the
         // layout's own root, which the binding needs. With the flag set, a null parent fails at
         // addView.
         View root = inflater.inflate(R.layout.dialog_back_redpkg, parent, false);
         if (attachToParent != 0) {
            parent.addView(root);
         }
         // bind the child views, reporting the first missing id
         PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, RewardDialogBinding.changeQuickRedirect, true, 3750, new Class[]{View.class}, RewardDialogBinding.class);
         if (bindResult.isSupported) {
            return (RewardDialogBinding) bindResult.result;
         }
         // missingId always holds the id currently being looked for, so when a lookup fails it
         // names that view. For example, if iv_close and iv_container are found but iv_open is
         // absent, it ends as R.id.iv_open.
         int missingId = R.id.iv_close;
         ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
         if (ivClose != null) {
            missingId = R.id.iv_container;
            ImageView ivContainer = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_container);
            if (ivContainer != null) {
               missingId = R.id.iv_open;
               ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_open);
               if (ivOpen != null) {
                  missingId = R.id.tv_redpkg_name;
                  TextView tvRedpkgName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_redpkg_name);
                  if (tvRedpkgName != null) {
                     missingId = R.id.user_img;
                     // user_img must be present even though the binding keeps no reference to it.
                     if ((ImageView) ViewBindings.findChildViewById(root, R.id.user_img) != null) {
                        missingId = R.id.wx_pop;
                        TextView wxPop = (TextView) ViewBindings.findChildViewById(root, R.id.wx_pop);
                        if (wxPop != null) {
                           // The cast needs the layout's root to be a ConstraintLayout, or it
                           // throws ClassCastException.
                           return new RewardDialogBinding((ConstraintLayout) root, ivClose, ivContainer, ivOpen, tvRedpkgName, wxPop);
                        }
                     }
                  }
               }
            }
         }
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
      }
   }

   public RewardDialogBindingInflater() {
      // Arity 3 and RewardDialogBinding as the owner, with the name and signature strings taken
      // from xorTransform.
      super(3, RewardDialogBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
   }

}
