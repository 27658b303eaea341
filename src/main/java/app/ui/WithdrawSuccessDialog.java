/*
 * Shows a withdrawal-success dialog built on a WithdrawRecordBinding. Factory.newInstance stores
 * an amount and a unit flag in the fragment arguments, and two lazy delegates read them back the
 * first time they are needed. onCreate sets the dialog style and plays two sounds, and
 * onViewCreated writes the scaled amount, the user's name and a tip text, then starts an entry
 * animation. Dismissal runs onDismissCallback, which stays the no-op UnitSupplier unless
 * setOnDismissCallback replaces it. Each method first consults PatchProxy and returns early when a
 * patch claims the call.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawSuccessDialog extends BaseBindingDialogFragment<WithdrawRecordBinding> {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Use newInstance so the amount and unit flag reach the arguments; a dialog built with the
    * plain constructor reads 0 and false.
    */
   public static final WithdrawSuccessDialog.Factory factory = new WithdrawSuccessDialog.Factory();
   /**
    * Both values are read through Lazy.getValue, so the Bundle lookups run after newInstance has
    * called setArguments; inside the constructor there are no arguments yet.
    */
   public final Lazy amount$delegate;
   public final Lazy useYuan$delegate;
   /**
    * Starts as the no-op UnitSupplier.INSTANCE, so onDismiss can invoke it with no null check;
    * setOnDismissCallback replaces it.
    */
   public Function0<VoidValue> onDismissCallback;

   public WithdrawSuccessDialog() {
      final class AmountArgument extends Lambda implements Function0 {
         public static ChangeQuickRedirect changeQuickRedirect;

         @Override
         public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5098,
                    new Class[0], Object.class);
            if (result.isSupported) {
               return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5097,
                    new Class[0], Long.class);
            Long amount;
            if (typedResult.isSupported) {
               amount = (Long) typedResult.result;
            } else {
               // Falls back to 0 when the fragment has no arguments Bundle; a Bundle that lacks
               // the key also yields 0 from getLong.
               BaseBundle arguments = WithdrawSuccessDialog.this.getArguments();
               amount = arguments != null ? arguments.getLong(Strings.decodeString("", "")) : 0L;
            }
            return amount;
         }

         public AmountArgument() {
            super(0);
         }
      }
      this.amount$delegate = AppUtils.newSafeLazy(new AmountArgument());
      final class UseYuanArgument extends Lambda implements Function0 {
         public static ChangeQuickRedirect changeQuickRedirect;

         @Override
         public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5101,
                    new Class[0], Object.class);
            if (result.isSupported) {
               return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5100,
                    new Class[0], Boolean.class);
            Boolean useYuan;
            if (typedResult.isSupported) {
               useYuan = (Boolean) typedResult.result;
            } else {
               BaseBundle arguments = WithdrawSuccessDialog.this.getArguments();
               // Same fallback: missing arguments or a missing key give false, which selects the
               // 10000 divisor in onViewCreated.
               useYuan = arguments != null ? arguments.getBoolean(Strings.decodeString("", "")) : false;
            }
            return useYuan;
         }

         public UseYuanArgument() {
            super(0);
         }
      }
      this.useYuan$delegate = AppUtils.newSafeLazy(new UseYuanArgument());
      this.onDismissCallback = UnitSupplier.INSTANCE;
   }

   public final long getAmount() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5087, new Class[0],
              long.class);
      if (result.isSupported) {
         return (Long) result.result;
      }
      // Unboxes the Long from the lazy delegate; the Bundle is read only on the first call.
      return ((Number) this.amount$delegate.getValue()).longValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5090,
              new Class[]{Bundle.class}, void.class).isSupported) {
         return;
      }
      super.onCreate(savedInstanceState);
      // setStyle runs here, before the dialog object is created, which is why the style takes
      // effect; 0 is DialogFragment.STYLE_NORMAL and the theme resource sets the look. Two
      // separate SoundPlayer instances then each play one clip.
      this.setStyle(0, cn.lorrerel.mwxg.R.style.BaseDialog_AlimmFont);
      (new SoundPlayer(IdiomApp.instance)).playSound(cn.lorrerel.mwxg.R.raw.show_reward);
      (new SoundPlayer(IdiomApp.instance)).playSound(cn.lorrerel.mwxg.R.raw.withdraw_suc);
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5091,
              new Class[]{DialogInterface.class}, void.class).isSupported) {
         return;
      }
      Intrinsics.checkNotNullParameter(dialog, Strings.decodeString("", ""));
      // super.onDismiss runs first, so the fragment finishes its own dismissal before the caller's
      // callback runs.
      super.onDismiss(dialog);
      this.onDismissCallback.invoke();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5092,
              new Class[]{View.class, Bundle.class}, void.class).isSupported) {
         return;
      }
      Intrinsics.checkNotNullParameter(view, Strings.decodeString("", ""));
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.addFlags(2);
         }
      }

      Dialog cancelDialog = this.getDialog();
      if (cancelDialog != null) {
         cancelDialog.setCancelable(false);
         cancelDialog.setOnCancelListener(null);
      }

      // Fills in the amount, the user name and the tip text, then runs the tip animation
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5093, new Class[0], void.class).isSupported) {
         ViewHelper2.applyClickFeedback(this.getBinding().titleText);
         TextView statusText = this.getBinding().statusText;
         // Converted to double so fractions survive the division: an amount of 12345 shows as
         // 123.45 when the unit flag is true (divided by 100) and as 1.2345 when it is false
         // (divided by 10000), before NumberFormatter.formatDecimal formats it.
         double amount = this.getAmount();
         // When the 5088 redirect returns a result, that result decides the unit flag; otherwise
         // the lazy delegate reads the flag from the arguments.
         PatchProxyResult useYuanResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5088,
                 new Class[0], boolean.class);
         // The divisor depends on the unit flag passed to newInstance
         statusText.setText(NumberFormatter.formatDecimal(amount / ((useYuanResult.isSupported
                 ? ((Boolean) useYuanResult.result).booleanValue()
                 : ((Boolean) this.useYuan$delegate.getValue()).booleanValue()) ? 100 : 10000)));
         // amountText gets the user's name from PreferManager.getUser(); the amount itself went
         // into statusText just above.
         this.getBinding().amountText.setText(PreferManager.getUser().name);
         TextView titleText = this.getBinding().titleText;
         titleText.setOnClickListener(new ToggleClickListener(titleText, this));
         if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5094, new Class[0], void.class).isSupported) {
            // The tip string resource is formatted with the app name as its argument.
            this.getBinding().timeText.setText(ResUtils.formatString(cn.lorrerel.mwxg.R.string.withdraw_suc_tip_desc,
                    ResUtils.getString(com.qq.e.R.string.app_name)));
            Animation downInTop = AnimationUtils.loadAnimation(IdiomApp.instance, cn.lorrerel.mwxg.R.anim.down_in_top);
            Animation downOutTop = AnimationUtils.loadAnimation(IdiomApp.instance, cn.lorrerel.mwxg.R.anim.down_out_top);
            // Only downInTop is started; downOutTop is handed to the DelayedAnimationListener that
            // receives the entry animation's callbacks.
            downInTop.setAnimationListener(new DelayedAnimationListener(this, downOutTop));
            this.getBinding().radiusLayout.startAnimation(downInTop);
         }
      }
   }

   public final void setOnDismissCallback(Function0<VoidValue> onDismiss) {
      if (PatchProxy.proxy(new Object[]{onDismiss}, this, changeQuickRedirect, false, 5089,
              new Class[]{Function0.class}, void.class).isSupported) {
         return;
      }
      Strings.decodeString("", "");
      // Replaces the stored callback; onDismiss invokes whatever is stored when the dismissal
      // happens, so set it before then.
      this.onDismissCallback = onDismiss;
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, WithdrawRecordBinding> getBindingInflater() {
      // Returns the shared WithdrawRecordBindingInflater instance, which builds the
      // WithdrawRecordBinding that this class reads through getBinding().
      return WithdrawRecordBindingInflater.INSTANCE;
   }

   public static final class Factory {
      public static ChangeQuickRedirect changeQuickRedirect;

      public final WithdrawSuccessDialog newInstance(long amount, boolean useYuan) {
         // The boolean goes into the patch argument array boxed as a Byte (1 or 0), while the
         // declared parameter type stays boolean.class.
         PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(amount), new Byte(useYuan ? (byte) 1 : (byte) 0)},
                 this, changeQuickRedirect, false, 5096, new Class[]{long.class, boolean.class},
                 WithdrawSuccessDialog.class);
         if (result.isSupported) {
            return (WithdrawSuccessDialog) result.result;
         }
         // Arguments are attached right after construction and before either lazy delegate is
         // first read, so getAmount sees the stored value.
         WithdrawSuccessDialog fragment = new WithdrawSuccessDialog();
         Bundle bundle = new Bundle();
         bundle.putLong(Strings.decodeString("", ""), amount);
         bundle.putBoolean(Strings.decodeString("", ""), useYuan);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
