/*
 * Handles taps on the login button. After a one-second debounce it checks through
 * IdiomApp.instance.wxApi that the app is installed, sends a stats report, and then branches on
 * the selected state of the check box in the fragment's binding. A selected box starts login via
 * LoginFragment.showLoginDialog; an unselected one opens a ProtectDialog whose cancel and dismiss
 * actions both receive the fragment.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class WechatLoginClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LoginFragment fragment;
    public final View targetView;

    public WechatLoginClickListener(ImageView view, LoginFragment loginFragment) {
        this.targetView = view;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4419, new Class[]{View.class}, void.class).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated clicks within one second
            if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(this.targetView) > 1000L || (this.targetView instanceof Checkable)) {
                // A Checkable target skips the time check. Only accepted clicks update the stored
                // time, so taps at 0, 600 and 1001 ms accept the first and third, since 1001 minus
                // 0 is over 1000.
                ViewVisibilityUtils.setLastClickTime(this.targetView, currentTimeMillis);
                // If isWXAppInstalled returns false, a report is sent and a toast is shown, and
                // the method returns before any login or dialog.
                if (!IdiomApp.instance.wxApi.isWXAppInstalled()) {
                    StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""));
                    String tip = ResUtils.getString(R.string.wechat_not_instasll_tip);
                    if (!PatchProxy.proxy(new Object[]{tip, new Integer(1)}, null, ToastUtils.changeQuickRedirect, true, 3385,
                            new Class[]{CharSequence.class, int.class}, void.class).isSupported) {
                        // A duration of 1 is Toast.LENGTH_LONG. This body runs only when
                        // ToastUtils has no patch for it.
                        Toast.makeText(IdiomApp.instance, tip, 1).show();
                    }
                    return;
                }
                StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""));
                CardItemBinding cardItemBinding = this.fragment.binding;
                // The selection toggled by CheckBoxClickListener is the gate: selected goes to
                // login, unselected goes to the ProtectDialog.
                if (cardItemBinding.iconView.isSelected()) {
                    LoginFragment.showLoginDialog(this.fragment);
                } else if (!PatchProxy.proxy(new Object[]{this.fragment}, null, LoginFragment.changeQuickRedirect, true, 4415, new Class[]{LoginFragment.class}, void.class).isSupported && !PatchProxy.proxy(new Object[0], this.fragment, LoginFragment.changeQuickRedirect, false, 4406, new Class[0], void.class).isSupported) {
                    ProtectDialog.Companion companion = ProtectDialog.Companion;
                    // ProtectDialog.Companion's factory can be patched; otherwise a new
                    // ProtectDialog is used.
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], companion, ProtectDialog.Companion.changeQuickRedirect,
                            false, 5129, new Class[0], ProtectDialog.class);
                    ProtectDialog create;
                    if (proxy.isSupported) {
                        create = (ProtectDialog) proxy.result;
                    } else {
                        create = new ProtectDialog();
                    }
                    TipCancelAction cancelAction = new TipCancelAction(this.fragment);
                    // Each callback setter is patchable; when it is not patched, the action is
                    // stored straight into the dialog's field.
                    if (!PatchProxy.proxy(new Object[]{cancelAction}, create, ProtectDialog.changeQuickRedirect, false, 5125,
                            new Class[]{Function0.class}, void.class).isSupported) {
                        create.onCancelAction = cancelAction;
                    }
                    TipDismissAction dismissAction = new TipDismissAction(this.fragment);
                    if (!PatchProxy.proxy(new Object[]{dismissAction}, create, ProtectDialog.changeQuickRedirect, false, 5126,
                            new Class[]{Function0.class}, void.class).isSupported) {
                        create.onDismissAction = dismissAction;
                    }
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    // Shown in the fragment's child manager with a millisecond timestamp as its
                    // tag, like the other dialogs on this screen.
                    create.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }
}
