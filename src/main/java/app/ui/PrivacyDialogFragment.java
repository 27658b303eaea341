/*
 * Shows a privacy consent dialog that cannot be cancelled. onViewCreated updates stored settings,
 * fills the welcome line with the app name, wires the refuse and agree buttons, and builds a
 * notice whose agreement and privacy phrases are clickable spans. The privacy span opens a web
 * dialog. Each method, and several steps inside onViewCreated, first asks PatchProxy with a
 * numeric id whether a runtime patch handles it. When isSupported is true, the patch result is
 * used and the local code is skipped. The layout binding comes from PrivacyDialogInflater through
 * getBindingInflater.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qq.e.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 隐私协议
 */
public final class PrivacyDialogFragment extends BaseBindingDialogFragment<PrivacyDialogBinding> {
    /**
     * Patch redirect read by every PatchProxy.proxy call made on this fragment; the id passed
     * beside it selects which method or step a patch may replace.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Function0<VoidValue> agreeCallback;

    public Function0<VoidValue> refuseCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A patch that supports id 5400 replaces onCreate entirely, including the super call.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5400,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5401,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, savedInstanceState);
        // These settings writes run each time the view is created, so a recreated dialog bumps the
        // stored rotation again, for example 4 becomes 5.
        SettingsStore.getInstance().setNightMode(true);
        int rotation = SettingsStore.getInstance().getRotation();
        SettingsStore.getInstance().setRotation(rotation + 1);

        Dialog dialog = getDialog();
        // getDialog can return null, hence the check. Turning off cancelling means back presses
        // and outside taps do not dismiss the dialog, so dismissal has to come from code such as
        // the button handlers.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }

        // 控件初始化可由热修复补丁整体替换
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5402, new Class[0],
                void.class).isSupported) {
            // The dialog is already non-cancelable at this point, so a patch for 5402 only takes
            // over the widget and text setup below.
            return;
        }

        ViewHelper2.applyClickFeedback(getBinding().tvCancel);
        ViewHelper2.applyClickFeedback(getBinding().tvOk);


        // The single format argument is the app name, fed into welcome_tips. The proxy on
        // ResUtils's own static redirect (id 3397) lets a patch supply the formatted string
        // instead.
        Object[] formatArgs = {getString(R.string.app_name)};
        PatchProxyResult welcomeProxy = PatchProxy.proxy(
                new Object[]{Integer.valueOf(cn.lorrerel.mwxg.R.string.welcome_tips), formatArgs}, null,
                ResUtils.changeQuickRedirect, true, 3397, new Class[]{int.class, Object[].class}, String.class);
        String welcomeText;
        if (welcomeProxy.isSupported) {
            welcomeText = (String) welcomeProxy.result;
        } else {
            XorCipher.xorTransform("", "");
            // The unpatched path formats welcome_tips through the application instance;
            // Arrays.copyOf with length 1 passes a one-element copy of the arguments as the
            // varargs array.
            welcomeText = IdiomApp.instance.getString(cn.lorrerel.mwxg.R.string.welcome_tips,
                    Arrays.copyOf(formatArgs, 1));
            NullChecks.checkNotNullExpressionValue(welcomeText, XorCipher.xorTransform("", ""));
        }
        getBinding().tvWelcome.setText(welcomeText);

        getBinding().tvCancel.setOnClickListener(new RefuseClickListener(getBinding().tvCancel, this));
        getBinding().tvOk.setOnClickListener(new AgreeClickListener(getBinding().tvOk, this));


        // The notice is built as desc1, agreement phrase, desc2, privacy phrase, then desc3. Each
        // span starts at the length recorded just before its phrase is appended and ends at the
        // new length, so it covers exactly that phrase.
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_desc1));

        // A patch for 5403 may supply the agreement span; otherwise one is built around this
        // fragment.
        PatchProxyResult agreementProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5403,
                new Class[0], UserAgreementSpan.class);
        final UserAgreementSpan userAgreementSpan = agreementProxy.isSupported
                ? (UserAgreementSpan) agreementProxy.result : new UserAgreementSpan(this);
        int length = content.length();
        content.append(ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_agreement));
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside it, so the
        // following desc2 is not clickable.
        content.setSpan(userAgreementSpan, length, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.append(ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_desc2));

        final PrivacySpan privacySpan = makePrivacySpan();
        length = content.length();
        content.append(ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_privacy));
        content.setSpan(privacySpan, length, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // When a patch handles 5405 it receives the builder, and desc3 is left to the patch.
        // Otherwise desc3 is appended here, with the privacy phrase made clickable if desc3
        // contains it.
        if (!PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 5405,
                new Class[]{SpannableStringBuilder.class}, void.class).isSupported) {
            final String s = ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_privacy);
            String desc3 = ResUtils.getString(cn.lorrerel.mwxg.R.string.info_protected_desc3);
            int index = StringSearch.indexOf(desc3, s, 0, false, 6);
            // A negative index means the phrase is absent, so desc3 goes in as plain text.
            if (index < 0) {
                content.append(desc3);
            } else {
                // Example: desc3 "read the Privacy Policy first" with s "Privacy Policy" gives
                // index 9. So "read the " is appended, the 14-character phrase gets a span, and
                // the tail starts at 9 + 14 = 23, giving " first".
                String substring0 = desc3.substring(0, index);
                NullChecks.checkNotNullExpressionValue(substring0, XorCipher.xorTransform("", ""));
                content.append(substring0);
                // A new span object is needed, because setting the same span object again on a
                // Spannable only moves its range instead of adding a second one.
                PrivacySpan privacySpan1 = makePrivacySpan();
                length = content.length();
                content.append(s);
                content.setSpan(privacySpan1, length, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                String substring1 = desc3.substring(index + s.length());
                NullChecks.checkNotNullExpressionValue(substring1, XorCipher.xorTransform("", ""));
                content.append(substring1);
            }
        }

        // SpannedString copies the builder into an immutable text with the same spans.
        getBinding().tvPrivacy.setText(new SpannedString(content));
        // LinkMovementMethod routes taps to the ClickableSpans; without it the phrases would not
        // respond.
        getBinding().tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvPrivacy.setOnLongClickListener(ConsumingLongClickListener.INSTANCE);
        // A transparent highlight hides the colour normally flashed behind a tapped span.
        getBinding().tvPrivacy.setHighlightColor(Color.TRANSPARENT);


    }

    /**
     * Builds a privacy span, unless a patch for 5404 supplies one. Called once for the privacy
     * phrase and again when desc3 contains that phrase.
     */
    public final PrivacyDialogFragment.PrivacySpan makePrivacySpan() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5404,
                new Class[0], PrivacySpan.class);
        if (proxy.isSupported) {
            return (PrivacySpan) proxy.result;
        }
        return new PrivacyDialogFragment.PrivacySpan();

    }


    /**
     * An inner, non-static class, so onClick can reach the enclosing fragment's child fragment
     * manager.
     */
    public final class PrivacySpan extends ClickableSpan {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void onClick(View widget) {
            if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 5407,
                    new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            NullChecks.checkNotNullParameter(widget, XorCipher.xorTransform("", ""));

            // Each tap adds one to the stored privacy click count (3 becomes 4) and marks the
            // welcome as shown before the policy opens.
            int clickCount = SettingsStore.getInstance().getPrivacyClickCount();
            SettingsStore.getInstance().setPrivacyClickCount(clickCount + 1);
            SettingsStore.getInstance().setWelcomeShown();

            // The web dialog is titled with privacy_policy and shown on the child fragment
            // manager, so it belongs to this dialog. The current time in milliseconds is its tag,
            // so separate taps get distinct tags unless they land in the same millisecond.
            BaseBindingDialogFragment dialog = WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""),
                    ResUtils.getString(cn.lorrerel.mwxg.R.string.privacy_policy));

            FragmentManager childFragmentManager = PrivacyDialogFragment.this.getChildFragmentManager();
            NullChecks.checkNotNullExpressionValue(childFragmentManager, XorCipher.xorTransform("", ""));
            dialog.show(
                    childFragmentManager,
                    String.valueOf(System.currentTimeMillis())
            );

        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // This override does not call super, so ClickableSpan's default link colour and
            // underline are not applied; the phrase only gets color_3276FF.
            if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 5408,
                    new Class[]{TextPaint.class}, void.class).isSupported) {
                return;
            }
            NullChecks.checkNotNullParameter(ds, XorCipher.xorTransform("", ""));
            ds.setColor(ResUtils.getColor(cn.lorrerel.mwxg.R.color.color_3276FF));
        }
    }

    /**
     * Returns the shared inflater that builds this dialog's binding from an inflater, a parent and
     * an attach flag.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, PrivacyDialogBinding> getBindingInflater() {

        return  PrivacyDialogInflater.INSTANCE;
    }
}
