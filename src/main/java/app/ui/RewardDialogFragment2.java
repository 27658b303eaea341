/*
 * Non-cancelable reward dialog that, once its view exists, pulses a container, titles a red-packet
 * group with the saved city name or a fallback, wires its close and open images, starts an
 * animation and sends a stats report. Each overridden step first asks PatchProxy, and a result
 * marked isSupported means a patch handled the call, so the rest of the body is skipped.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogFragment2 extends BaseBindingDialogFragment<RewardDialogBinding> {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final RewardDialogFragment2.Companion Companion = new RewardDialogFragment2.Companion();
   public Animation animation;
   /**
    * Defaults to the shared UnitProvider, whose invoke returns VoidValue.instance unless a patch
    * supplies another result.
    */
   public Function0<VoidValue> onCancel = UnitProvider.instance;

   @Override
   public final void onCreate(Bundle bundle) {
      Object[] args = new Object[]{bundle};
      ChangeQuickRedirect redirectTarget = changeQuickRedirect;
      if (PatchProxy.proxy(args, this, redirectTarget, false, 3981, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
         return;
      }
      super.onCreate(bundle);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3982, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
         return;
      }
      Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
      super.onViewCreated(view, bundle);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // With cancel off and no cancel listener, back press and outside touches no longer
         // dismiss the dialog.
         dialog.setCancelable(false);
         dialog.setOnCancelListener(null);
      }

      // Loaded into the field so it can be started on wxPop once the rest of the view is set up.
      this.animation = AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.poo_animation);
      // A separate patch check guards the content setup, so a patch here skips the heartbeat,
      // title, listeners, animation and report while the dialog settings and loaded animation
      // above remain.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3983, new Class[0], Void.TYPE).isSupported) {
         (new HeartBeatAnimatorUtils(this.getViewLifecycleOwner().getLifecycle())).startHeartBeat(((RewardDialogBinding)this.getBinding()).ivContainer);
         String template = ResUtils.getString(R.string.area_name_redpkg_group);
         String title;
         // With no saved city name the template is filled with the same_city string instead.
         if (!TextUtils.isEmpty(PreferManager.getCityName())) {
            Object[] formatArgs = new Object[]{PreferManager.getCityName()};
            title = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(title, XorCipher.xorTransform("", ""));
         } else {
            Object[] fallbackArgs = new Object[]{ResUtils.getString(R.string.same_city)};
            title = String.format(template, Arrays.copyOf(fallbackArgs, fallbackArgs.length));
            Intrinsics.checkNotNullExpressionValue(title, XorCipher.xorTransform("", ""));
         }

         ((RewardDialogBinding)this.getBinding()).tvRedpkgName.setText((CharSequence)title);
         ImageView closeView = ((RewardDialogBinding)this.getBinding()).ivClose;
         // Each listener is given its image view and this fragment.
         closeView.setOnClickListener(new ThrottledClickListener4(closeView, this));
         ImageView openView = ((RewardDialogBinding)this.getBinding()).ivOpen;
         openView.setOnClickListener(new ClickDismissListener2(openView, this));
         ((RewardDialogBinding)this.getBinding()).wxPop.startAnimation(this.animation);
         StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
      }
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, RewardDialogBinding> getBindingInflater() {
      // Supplies the shared inflater that builds RewardDialogBinding from an inflater, parent and
      // attach flag.
      return RewardDialogBindingInflater.INSTANCE;
   }

   public static final class Companion {
      public static ChangeQuickRedirect changeQuickRedirect;
   }
}
