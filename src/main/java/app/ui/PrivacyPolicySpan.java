/*
 * A clickable span in ProtectDialog's text. A tap opens a web dialog, titled with the
 * privacy-policy string, as a child of that dialog. The span also draws its text larger and in a
 * fixed colour.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.lorrerel.mwxg.R;

/** The privacy-policy link in ProtectDialog's text; AgreementClickSpan is its user-agreement twin. */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final ProtectDialog fragment;

    public PrivacyPolicySpan(ProtectDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebDialogFragment dialog = WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.privacy_policy));
        // The tag is the current time in milliseconds, so two taps show two dialogs under two
        // different tags.
        dialog.show(this.fragment.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSize(ResUtils.getDimen(R.dimen.sp_20));
        textPaint.setColor(ResUtils.getColor(R.color.color_F7342A));
    }
}
