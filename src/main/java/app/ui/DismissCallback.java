/*
 * Completion callback for a login dialog: on success it posts a LoginEvent carrying true through
 * the EventBus singleton, and on finish it dismisses the host's dialog.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DismissCallback implements CompletionListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final LoginResultHandler2 host;

  public DismissCallback(LoginResultHandler2 host) {
    this.host = host;
  }

  @Override
  public void onSuccess() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4868, new Class[0], void.class).isSupported) {
      return;
    }
    EventBus.getInstance().post(new LoginEvent(true));
  }

  @Override
  public void onFinish() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4869, new Class[0], void.class).isSupported) {
      return;
    }
    // Only onFinish closes the dialog, so onSuccess on its own leaves it open.
    host.dialog.dismiss();
  }
}
