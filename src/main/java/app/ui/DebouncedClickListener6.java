/*
 * Click handler that ignores repeat taps on the same view within 300 ms, then reports a stats
 * event and sends MainActivity to its home page and first tab.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedClickListener6 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final View view;
  public final MainActivity activity;

  public DebouncedClickListener6(FrameLayout view, MainActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // When PatchProxy reports the call as supported, a redirected implementation has handled it
    // and the body is skipped.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5364, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    long now = System.currentTimeMillis();
    // Checkable views skip the debounce. Only accepted clicks update the stored time: for taps at
    // 1000, 1200 and 1400 ms, the first is accepted, the second is dropped (200 ms) and the third
    // is accepted (400 ms).
    if (now - LottieUtils.getLastClickTime(this.view) > 300 || this.view instanceof Checkable) {
      LottieUtils.setLastClickTime(this.view, now);
      StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
      // This check guards only showHomePage, and selectTab(0) runs either way.
      if (!PatchProxy.proxy(new Object[]{this.activity}, null, MainActivity.changeQuickRedirect, true, 5352,
          new Class[]{MainActivity.class}, Void.TYPE).isSupported) {
        this.activity.showHomePage();
      }
      this.activity.selectTab(0);
    }
  }
}
