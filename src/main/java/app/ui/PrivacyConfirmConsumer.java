/*
 * Handles the result of the privacy-consent check for LaunchActivity as an RxJava Consumer. After
 * hiding the loading layout, a non-null response stores the consent flag in ConcealSettings and
 * then either hands off to the activity's confirmed path or records the refusal time and shows the
 * conceal dialog. A null response is treated as a failed check.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PrivacyConfirmConsumer implements Consumer {
  public final LaunchActivity activity;
  public PrivacyConfirmConsumer(LaunchActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void accept(Object o) {
    ApiResponse4 response = (ApiResponse4) o;
    LaunchActivity activity = this.activity;
    // When the PatchProxy redirect reports this call as supported, it has been handled there and
    // nothing below runs.
    if (PatchProxy.proxy(new Object[]{response}, activity, LaunchActivity.changeQuickRedirect, false, 4823,
      new Class[]{ApiResponse4.class}, void.class).isSupported) {
      return;
    }
    activity.mBinding.loadingLayout.setVisibility(View.GONE);
    if (response != null) {
      // getResult must hold a non-null Boolean, because unboxing null here would throw a
      // NullPointerException.
      boolean confirmed = (Boolean) response.getResult();
      AnalyticsTracker.track(StringDecoder.decode("",
        ""), StringDecoder.decode("", "") + confirmed);
      // State is 1 for confirmed and 0 for declined; on decline it is then cleared straight away,
      // before the refusal time is saved.
      ConcealSettings.getInstance().setConcealState(confirmed ? 1 : 0);
      if (confirmed) {
        activity.onConcealConfirmed();
      } else {
        ConcealSettings.getInstance().clearConcealState();
        PreferManager.setUserConfirmConcealTime(System.currentTimeMillis());
        activity.showConcealDialog(true);
      }
    } else {
      AnalyticsTracker.track(StringDecoder.decode("",
        ""));
      // A missing response still sets state 1 before control passes to the activity's failure
      // handler.
      ConcealSettings.getInstance().setConcealState(1);
      activity.onConcealCheckFailed();
    }
  }
}
