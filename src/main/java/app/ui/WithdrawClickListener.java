/*
 * Handles clicks on a text view by opening a web dialog as a child of the withdraw dialog
 * fragment. A time stamp stored per view filters rapid repeat clicks. PatchProxy checks at three
 * points can take over the work, and whenever one reports the call as supported, the remaining
 * steps are skipped.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WithdrawClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment owner;
    public final View view;

    public WithdrawClickListener(TextView textView, WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        this.view = textView;
        this.owner = wxWithdrawDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // If PatchProxy reports this handler as supported, the click is left to it and nothing
        // else runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5187, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        View view2 = this.view;
        // Ignore repeated clicks within 300 ms, except on checkable views
        if (nowTime - ViewVisibilityUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            // The time stamp is saved before the later checks, so a repeat click is filtered even
            // if the dialog is not shown. Example: a last click at 1000 and now at 1250 gives 250,
            // which is not above 300, so a non-checkable view ignores it; at 1301 it passes.
            ViewVisibilityUtils.setLastClickTime(view2, nowTime);
            // The constructor only accepts a TextView, so this cast cannot fail.
            TextView textView = (TextView) view2;
            WxWithdrawDialogFragment wxWithdrawDialogFragment = this.owner;
            // A static check on the fragment class and then an instance check must both report
            // unsupported before the dialog is built here.
            if (!PatchProxy.proxy(new Object[]{wxWithdrawDialogFragment}, null, WxWithdrawDialogFragment.changeQuickRedirect, true, 5176, new Class[]{WxWithdrawDialogFragment.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], wxWithdrawDialogFragment, WxWithdrawDialogFragment.changeQuickRedirect, false, 5165, new Class[0], Void.TYPE).isSupported) {
                    BaseBindingDialogFragment dialogFragmentCreate = WebDialogFragment.FACTORY.newInstance(StringDecoder.decode("", ""), ResUtils.getString(R.string.withdraw_ins));
                    // The dialog goes on the child fragment manager, so it belongs to the withdraw
                    // dialog fragment rather than to the activity.
                    FragmentManager childFragmentManager = wxWithdrawDialogFragment.getChildFragmentManager();
                    RuntimeChecks.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
                    // The current time in milliseconds is the fragment tag, so dialogs shown in
                    // different milliseconds get different tags.
                    dialogFragmentCreate.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }
}
