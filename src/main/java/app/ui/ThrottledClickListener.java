/*
 * Opens the About Us dialog from a user-center text view and ignores rapid repeat clicks. Each
 * accepted click records its time against the view and shows a new dialog in the host fragment's
 * child fragment manager.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ThrottledClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final View view;
  public final UserCenterDialogFragment fragmentHost;
  public ThrottledClickListener(TextView view, UserCenterDialogFragment host) {
    this.view = view;
    this.fragmentHost = host;
  }
  @Override
  public final void onClick(View clickedView) {
    // A supported patch redirect handles the click in place of everything below.
    if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5004, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    long now = System.currentTimeMillis();
    // Throttling is keyed on the view given at construction, not on clickedView; for example,
    // after a click at 1000 ms a click at 1250 ms is ignored, while one at 1301 ms passes.
    View target = view;
    // Ignore repeated clicks within 300 ms, except on checkable views.
    if (now - ViewVisibilityUtils.getLastClickTime(target) > 300L || target instanceof Checkable) {
      ViewVisibilityUtils.setLastClickTime(target, now);
      AboutUsDialog.Companion companion = AboutUsDialog.Companion;
      PatchProxyResult result = PatchProxy.proxy(new Object[0], companion, AboutUsDialog.Companion.changeQuickRedirect, false,
        4838, new Class[0], AboutUsDialog.class);
      // The companion redirect may supply the dialog instance; otherwise a plain AboutUsDialog is
      // created.
      BaseBindingDialogFragment dialog = result.isSupported ? (AboutUsDialog) result.result : new AboutUsDialog();
      FragmentManager fragmentManager = fragmentHost.getChildFragmentManager();
      // Tagging with the current millisecond gives each shown dialog its own fragment tag.
      dialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
    }
  }
}
