/*
 * Makes a span of text into a link that opens the user agreement. A click shows a
 * WebDialogFragment, titled with the user_agreement string, inside the ProtectDialog's child
 * fragment manager. Drawing sets the link's text size and color from resources. Both methods
 * return early when the PatchProxy call reports the call as supported.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This dialog's child fragment manager hosts the web dialog, so the web dialog belongs to this
     * fragment rather than to the activity.
     */
    public final ProtectDialog fragment;

    public AgreementClickSpan(ProtectDialog fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5134, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, DisableWindowCallback.xorTransform("", ""));
        WebDialogFragment builder = WebDialogFragment.FACTORY.newInstance(DisableWindowCallback.xorTransform("", ""), ResUtils.getString(R.string.user_agreement));
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, DisableWindowCallback.xorTransform("", ""));
        // The current time in milliseconds is the fragment tag, so clicks at different times get
        // different tags.
        builder.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 5135, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(textPaint, DisableWindowCallback.xorTransform("", ""));
        // The superclass is not called, so ClickableSpan's default link color and underline are
        // not applied; only size and color are set.
        textPaint.setTextSize(ResUtils.getDimen(R.dimen.sp_20));
        textPaint.setColor(ResUtils.getColor(R.color.color_F7342A));
    }
}
