/*
 * Non-cancelable dialog fragment that shows a protection notice with cancel and OK buttons, built
 * on a view-binding base whose inflater comes from getBindingInflater. onViewCreated runs the base
 * setup and locks the dialog. It then wires the button listeners, builds the title from a
 * description, a blank line and two tappable span segments, and sends a stats report.
 * onCancelAction and onDismissAction are public function slots that start as the shared
 * CancelLambda and DismissLambda instances.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProtectDialog extends BaseBindingDialogFragment<LoginCheckDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Companion Companion = new Companion();

    /**
     * Callers may replace these slots; the defaults return VoidValue.instance.
     */
    public Function0<VoidValue> onCancelAction = CancelLambda.INSTANCE;

    public Function0<VoidValue> onDismissAction = DismissLambda.INSTANCE;

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {View.class, Bundle.class};
        Class cls = Void.TYPE;
        // If a patch handles this call, none of the setup below runs, including the super call.
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect2, false, 5127, clsArr, cls).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(view, StringIndexer.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelable off and the cancel listener cleared, back presses and outside taps
            // cannot close the dialog, so closing is left to the button handlers.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        ChangeQuickRedirect changeQuickRedirect3 = changeQuickRedirect;
        // A second patch point guards only the binding setup. Returning here leaves the dialog
        // locked, with its buttons and title unwired.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect3, false, 5128, new Class[0], cls).isSupported) {
            return;
        }
        ViewHelper2.applyClickFeedback(((LoginCheckDialogBinding) getBinding()).tvCancel);
        ViewHelper2.applyClickFeedback(((LoginCheckDialogBinding) getBinding()).tvOk);
        TextView textView = ((LoginCheckDialogBinding) getBinding()).tvCancel;
        textView.setOnClickListener(new DebouncedClickListener4(textView, this));
        TextView textView2 = ((LoginCheckDialogBinding) getBinding()).tvOk;
        textView2.setOnClickListener(new ProtectOkClickListener(textView2, this));
        TextView textView3 = ((LoginCheckDialogBinding) getBinding()).tvTitle;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ResUtils.getString(R.string.login_protected_desc_1));
        spannableStringBuilder.append("\n\n");
        // Privacy policy and agreement texts are clickable spans.
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        // Each span starts at the builder length captured before appending and ends at the length
        // after it, so it covers exactly the appended string. For example, with 40 characters
        // already present and a 6-character privacy string, the span covers 40 to 46.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(ResUtils.getString(R.string.info_protected_privacy));
        spannableStringBuilder.setSpan(privacyPolicySpan, length, spannableStringBuilder.length(), 17);
        AgreementClickSpan agreementClickSpan = new AgreementClickSpan(this);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(ResUtils.getString(R.string.info_protected_agreement));
        spannableStringBuilder.setSpan(agreementClickSpan, length2, spannableStringBuilder.length(), 17);
        // LinkMovementMethod, set next, is what lets the spans receive taps. The zero highlight
        // color keeps a tapped span from being tinted.
        textView3.setText(new SpannedString(spannableStringBuilder));
        ((LoginCheckDialogBinding) getBinding()).tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        ((LoginCheckDialogBinding) getBinding()).tvTitle.setOnLongClickListener(ConsumingLongClickListener.INSTANCE);
        ((LoginCheckDialogBinding) getBinding()).tvTitle.setHighlightColor(0);
        // The stats report is sent only after the full setup, and only when neither patch point
        // returned early.
        StatsReportHelper.commonReport(StringIndexer.decode("", ""), StringIndexer.decode("", ""), null);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, LoginCheckDialogBinding> getBindingInflater() {
        return LoginCheckDialogBindingInflater.INSTANCE;
    }
}
