/*
 * Inflates dialog_withdraw_success and builds a WithdrawRecordBinding from it, exposed through
 * INSTANCE as a three-argument function taking an inflater, a parent and an attach flag. invoke
 * checks three PatchProxy redirect points in order: its own typed entry, then the binding's
 * inflate entry, then the binding's bind entry. The first one reported as supported supplies the
 * binding. Only when none is supported does the code inflate the layout itself, attach it if
 * asked, and resolve the required child ids, throwing a NullPointerException that names the first
 * missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRecordBindingInflater extends FunctionReferenceBase implements Function3 {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * One shared instance, so callers pass this object wherever a Function3 is expected instead of
    * allocating one per inflation.
    */
   public static final WithdrawRecordBindingInflater INSTANCE = new WithdrawRecordBindingInflater();

   public WithdrawRecordBindingInflater() {
      // Arity 3 tells the function-reference base how many arguments invoke takes, and
      // WithdrawRecordBinding.class is the owner the reference points to.
      super(3, WithdrawRecordBinding.class, Strings.decodeString("", ""), Strings.decodeString("", ""), 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      // First redirect check on the untyped Object entry; when it is supported, its result is
      // returned before any cast or inflation.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this,
              WithdrawRecordBindingInflater.changeQuickRedirect, false, 5107,
              new Class[]{Object.class, Object.class, Object.class}, Object.class);
      if (result.isSupported) {
         return result.result;
      }
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // The flag becomes 0 or 1 because the typed redirect entries below receive it boxed as a
      // Byte, against boolean.class in their type arrays.
      int attach = ((Boolean) attachArg).booleanValue() ? 1 : 0;
      Class[] types = new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class};
      PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attach)}, this,
              WithdrawRecordBindingInflater.changeQuickRedirect, false, 5106, types, WithdrawRecordBinding.class);
      WithdrawRecordBinding binding;
      if (typedResult.isSupported) {
         binding = (WithdrawRecordBinding) typedResult.result;
      } else {
         // The inflater must not be null, and it is checked before the binding's own redirects.
         // When attach is set, parent must not be null either, since addView is called on it.
         Intrinsics.checkNotNullParameter(inflater, Strings.decodeString("", ""));
         PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attach)},
                 null, WithdrawRecordBinding.changeQuickRedirect, true, 3841,
                 new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, WithdrawRecordBinding.class);
         if (inflateResult.isSupported) {
            binding = (WithdrawRecordBinding) inflateResult.result;
         } else {
            // Inflated with attachToRoot false so the layout's own root is returned; attaching is
            // done by hand below, only when attach is 1.
            View root = inflater.inflate(cn.lorrerel.mwxg.R.layout.dialog_withdraw_success, parent, false);
            if (attach != 0) {
               parent.addView(root);
            }
            PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null,
                    WithdrawRecordBinding.changeQuickRedirect, true, 3842, new Class[]{View.class},
                    WithdrawRecordBinding.class);
            // A supported bind redirect supplies the binding directly and skips every child
            // lookup.
            if (!bindResult.isSupported) {
               // Each required child is looked up in turn; the id of the first missing one is reported
               int id = cn.lorrerel.mwxg.R.id.cl_withdraw_suc_tips;
               RadiusConstraintLayout tipsLayout = (RadiusConstraintLayout) ViewBindings.findChildViewById(root,
                       cn.lorrerel.mwxg.R.id.cl_withdraw_suc_tips);
               if (tipsLayout != null) {
                  // lay, rl_reward, tv_title and tv_wh_1 are only checked for presence: they must
                  // exist in the layout but are not kept in the binding.
                  id = cn.lorrerel.mwxg.R.id.lay;
                  if ((RadiusLinearLayout) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.lay) != null) {
                     id = cn.lorrerel.mwxg.R.id.rl_reward;
                     if ((LinearLayout) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.rl_reward) != null) {
                        id = cn.lorrerel.mwxg.R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.toolbar);
                        if (toolbar != null) {
                           id = cn.lorrerel.mwxg.R.id.tv_btn;
                           TextView buttonText = (TextView) ViewBindings.findChildViewById(root,
                                   cn.lorrerel.mwxg.R.id.tv_btn);
                           if (buttonText != null) {
                              id = cn.lorrerel.mwxg.R.id.tv_name;
                              TextView nameText = (TextView) ViewBindings.findChildViewById(root,
                                      cn.lorrerel.mwxg.R.id.tv_name);
                              if (nameText != null) {
                                 id = cn.lorrerel.mwxg.R.id.tv_reward;
                                 TextView rewardText = (TextView) ViewBindings.findChildViewById(root,
                                         cn.lorrerel.mwxg.R.id.tv_reward);
                                 if (rewardText != null) {
                                    id = cn.lorrerel.mwxg.R.id.tv_title;
                                    if ((TextView) ViewBindings.findChildViewById(root,
                                            cn.lorrerel.mwxg.R.id.tv_title) != null) {
                                       id = cn.lorrerel.mwxg.R.id.tv_wh_1;
                                       if ((TextView) ViewBindings.findChildViewById(root,
                                               cn.lorrerel.mwxg.R.id.tv_wh_1) != null) {
                                          id = cn.lorrerel.mwxg.R.id.tv_wh_2;
                                          TextView tipText = (TextView) ViewBindings.findChildViewById(root,
                                                  cn.lorrerel.mwxg.R.id.tv_wh_2);
                                          if (tipText != null) {
                                             // Reached only when all ten ids resolve; root is cast
                                             // to ConstraintLayout, so the layout's outer view
                                             // must be one.
                                             return new WithdrawRecordBinding((ConstraintLayout) root, tipsLayout,
                                                     toolbar, buttonText, nameText, rewardText, tipText);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               // id still holds the id set just before the failing lookup. For example, if
               // tv_reward is absent, id was set to tv_reward before its lookup, so that resource
               // name ends the message.
               String missingId = root.getResources().getResourceName(id);
               throw new NullPointerException(Strings.decodeString("", "").concat(missingId));
            }
            binding = (WithdrawRecordBinding) bindResult.result;
         }
      }
      // Returned as Object, so callers cast it back to WithdrawRecordBinding.
      return binding;
   }
}
