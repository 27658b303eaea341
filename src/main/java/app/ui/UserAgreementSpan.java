/*
 * Provides a clickable span for the privacy dialog's text. A click raises the stored text-size
 * setting by one and marks the notification as done. It then opens a web dialog titled with the
 * user agreement string inside the privacy fragment's child fragment manager. The span's text is
 * drawn in a fixed color.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PrivacyDialogFragment fragment;

    public UserAgreementSpan(PrivacyDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Object[] objArr = {widget};
        // Hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5409, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Throws NullPointerException if widget is null.
        Intrinsics.checkNotNullParameter(widget, XorCipher.xorTransform("", ""));

        // The value is read and written back one higher, so 2 becomes 3 on each click.
        int type = SettingsStore.getInstance().getTextSize();
        SettingsStore.getInstance().setTextSize(type + 1);
        SettingsStore.getInstance().setNotified();
        DialogFragment dialog = WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("",
                ""), ResUtils.getString(R.string.user_agreement));
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, XorCipher.xorTransform("", ""));
        // A timestamp tag gives each shown dialog a distinct tag, so repeated clicks can stack
        // several dialogs.
        dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Object[] objArr = {ds};
        // This is the same patch hook as in onClick; when it reports support, the coloring below
        // is skipped.
        if (PatchProxy.proxy(objArr,
                this,
                changeQuickRedirect,
                false,
                5410,
                new Class[]{TextPaint.class},
                Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(ds, XorCipher.xorTransform("", ""));
        // super.updateDrawState is not called, so only the color is set and the default link
        // underline is not applied.
        ds.setColor(ResUtils.getColor(R.color.color_3276FF));
    }
}
