/*
 * Click listener that dismisses a reward dialog after reporting the click, and ignores repeat
 * clicks on the same view that come within 300 ms.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

/**
 * 点击消失
 */
public final class ClickDismissListener2 implements View.OnClickListener {
public static ChangeQuickRedirect changeQuickRedirect;
public final RewardDialogFragment2 dialog;
  public final View view;

  @Override
  public final void onClick(View v) {
	  // When the patch proxy reports the call as supported, the patched handling replaces this
	  // body.
	  if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3986, new Class[]{View.class}, Void.TYPE).isSupported) {
		  return ;
	  }
    long currentTime = System.currentTimeMillis();
    long lastClickTime = ViewVisibilityUtils.getLastClickTime(view);
    // Checkable views skip the 300 ms window. A dropped click does not refresh the stored time:
    // with the last accepted click at 800, a click at 1000 is dropped and a click at 1200 passes.
    if (currentTime - lastClickTime > 300L || view instanceof Checkable) {
      ViewVisibilityUtils.setLastClickTime(view, currentTime);
      // 上报点击事件
      StatsReportHelper.commonReport(XorCipher.xorTransform("", ""),
              XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
      // 消失
      dialog.dismiss();
    }
  }

  public ClickDismissListener2(@NotNull ImageView view, @NotNull RewardDialogFragment2 dialog) {
    this.view = view;
    this.dialog = dialog;
  }
}
