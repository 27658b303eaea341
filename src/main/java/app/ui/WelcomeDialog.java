/*
 * Shows a welcome dialog that cannot be cancelled, with approve and reject buttons and a label in
 * which two phrases become blue tappable links, each opening a web dialog. onViewCreated does all
 * the wiring: window setup, SettingsStore updates, button listeners and text spans.
 * BindingInflater inflates the layout and binds its three child views; getBindingInflater hands it
 * to the base class. Each button dismisses the dialog and then calls its optional callback. Most
 * methods first ask PatchProxy and return early, with its result where they return one, when it
 * reports the call as supported.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeDialog extends BaseBindingDialogFragment<DialogTextBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion INSTANCE = new Companion();
    /**
     * Optional callbacks, each given this dialog after it is dismissed; when left null the button
     * only dismisses.
     */
    public Function1<? super WelcomeDialog, VoidValue> onApproveListener;
    public Function1<? super WelcomeDialog, VoidValue> onRejectListener;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogTextBinding> getBindingInflater() {
        // The same stateless BindingInflater singleton is returned on every call, so no inflater
        // is created per dialog.
        return BindingInflater.INSTANCE;
    }

    /**
     * Holds only the static patch-redirect field; the class is reached through INSTANCE.
     */
    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The method id and the parameter types passed here identify this method to PatchProxy;
        // when it reports the call as supported, none of the setup below runs.
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 5389, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws NullPointerException if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, bundle);
        DialogToolbarHelper.initDialog(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelling turned off, back presses and outside taps do not close the dialog,
            // so only the two buttons dismiss it.
            dialog.setCancelable(false);
        }
        Dialog cancelDialog = getDialog();
        if (cancelDialog != null) {
            // The attached cancel listener does nothing, so a cancel that still happens has no
            // side effect.
            cancelDialog.setOnCancelListener(CancelListener.INSTANCE);
        }
        // Transparent window background so only the dialog content is drawn
        Dialog windowDialog = getDialog();
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Zero is a fully transparent ARGB color.
                    decorView.setBackgroundColor(0);
                }
            }
        }
        // Runs on every view creation, so each time the dialog is shown, items are marked loaded
        // and the font-size counter goes up by one.
        SettingsStore.getInstance().setItemsLoaded(true);
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setFontSize(settingsStore.getFontSize() + 1);
        ((DialogTextBinding) getBinding()).firstText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5392, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // The approve path marks onboarding done and raises the zoom-level counter
                    // before it dismisses.
                    SettingsStore.getInstance().setOnboardingDone();
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    settingsStore.setZoomLevel(settingsStore.getZoomLevel() + 1);
                    WelcomeDialog welcomeDialog = WelcomeDialog.this;
                    // Dismissing first means the approve callback runs after the dialog is already
                    // closing.
                    welcomeDialog.dismiss();
                    Function1<? super WelcomeDialog, VoidValue> listener = welcomeDialog.onApproveListener;
                    if (listener != null) {
                        listener.invoke(welcomeDialog);
                    }
                }
            }
        });
        ((DialogTextBinding) getBinding()).secondText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5393, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // The reject path only raises the brightness counter; unlike approve it leaves
                    // the onboarding flag unset.
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    settingsStore.setBrightness(settingsStore.getBrightness() + 1);
                    WelcomeDialog welcomeDialog = WelcomeDialog.this;
                    welcomeDialog.dismiss();
                    Function1<? super WelcomeDialog, VoidValue> listener = welcomeDialog.onRejectListener;
                    if (listener != null) {
                        listener.invoke(welcomeDialog);
                    }
                }
            }
        });
        // A SpannableString lets the colour and click spans below be attached to ranges of the
        // dialog_check string.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.dialog_check));
        String text = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(text, XorCipher.xorTransform("", ""));
        Context context = getContext();
        // checkNotNull throws NullPointerException if the fragment has no context, for example
        // when it is not attached.
        Intrinsics.checkNotNull(context);
        String agreementLabel = context.getString(R.string.welcome_agreement_start);
        Intrinsics.checkNotNullExpressionValue(agreementLabel, XorCipher.xorTransform("", ""));
        Context policyContext = getContext();
        Intrinsics.checkNotNull(policyContext);
        String policyLabel = policyContext.getString(R.string.welcome_policy_start);
        Intrinsics.checkNotNullExpressionValue(policyLabel, XorCipher.xorTransform("", ""));
        // Ranges of the agreement and policy titles inside the dialog text
        int agreementStart = StringSearch.indexOf(text, agreementLabel, 0, false, 6);
        // The end index is exclusive: a label of 4 characters found at index 10 gives the range 10
        // to 14.
        int agreementEnd = agreementLabel.length() + agreementStart;
        int policyStart = StringSearch.indexOf(text, policyLabel, 0, false, 6);
        int policyEnd = policyLabel.length() + policyStart;
        // -16776961 is the ARGB value 0xFF0000FF, opaque blue; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range does not take on the
        // span.
        spannableString.setSpan(new ForegroundColorSpan(-16776961), agreementStart, agreementEnd, 33);
        spannableString.setSpan(new ForegroundColorSpan(-16776961), policyStart, policyEnd, 33);
        ((DialogTextBinding) getBinding()).label.setText(spannableString);
        // The click spans cover the same ranges as the blue colour spans. The text is set on the
        // label a second time after these spans are attached. LinkMovementMethod is needed so taps
        // on the label reach a ClickableSpan. A highlight colour of 0 stops the tapped link from
        // being shaded.
        spannableString.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5394, new Class[]{View.class}, Void.TYPE).isSupported) {
                    Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    // Tapping the agreement link raises the start counter and sets the notified
                    // flag, whether or not the web dialog can then be shown.
                    settingsStore.setStartCount(settingsStore.getStartCount() + 1);
                    SettingsStore.getInstance().setNotified();
                    Fragment fragment = WelcomeDialog.this;
                    if (fragment.getActivity() != null) {
                        // The web dialog opens only while the fragment has an activity. The
                        // current time in milliseconds serves as the fragment tag, so repeated
                        // taps get different tags unless two fall in the same millisecond.
                        WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.user_agreement)).show(fragment.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
                    }
                }
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                // By not calling super, this override skips ClickableSpan's default link colour
                // and underline, so the blue foreground span stays visible. Underline is also
                // turned off explicitly.
                if (!PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 5395, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    Intrinsics.checkNotNullParameter(textPaint, XorCipher.xorTransform("", ""));
                    textPaint.setUnderlineText(false);
                }
            }
        }, agreementStart, agreementEnd, 33);
        // The policy link works like the agreement link but covers the policy range, raises the
        // sort-order counter, sets the welcome-shown flag, and titles its web dialog with the
        // privacy_policy string.
        spannableString.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5396, new Class[]{View.class}, Void.TYPE).isSupported) {
                    Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    settingsStore.setSortOrder(settingsStore.getSortOrder() + 1);
                    SettingsStore.getInstance().setWelcomeShown();
                    Fragment fragment = WelcomeDialog.this;
                    if (fragment.getActivity() != null) {
                        // A child fragment manager is used, so the web dialog is tied to this
                        // dialog fragment's lifecycle.
                        WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.privacy_policy)).show(fragment.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
                    }
                }
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                if (!PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 5397, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    Intrinsics.checkNotNullParameter(textPaint, XorCipher.xorTransform("", ""));
                    textPaint.setUnderlineText(false);
                }
            }
        }, policyStart, policyEnd, 33);
        ((DialogTextBinding) getBinding()).label.setMovementMethod(LinkMovementMethod.getInstance());
        ((DialogTextBinding) getBinding()).label.setText(spannableString);
        ((DialogTextBinding) getBinding()).label.setHighlightColor(0);
    }

    /**
     * A three-argument function that builds a DialogTextBinding from a LayoutInflater, a parent
     * ViewGroup and an attach flag.
     */
    public static final class BindingInflater extends FunctionReferenceBase implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, DialogTextBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
        }

        @Override
        public final Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
            // Several PatchProxy checks run in turn: first on this untyped invoke, then on the
            // typed form, then on the binding's inflate and bind steps. The first one that reports
            // support returns its result.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflaterObject, parentObject, attachObject}, this, changeQuickRedirect, false, 5399, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
            ViewGroup viewGroup = (ViewGroup) parentObject;
            // The third argument must be a non-null Boolean, or the cast and unboxing throw.
            boolean attachToParent = ((Boolean) attachObject).booleanValue();
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(attachToParent ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 5398, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogTextBinding.class);
            if (typedProxy.isSupported) {
                return (DialogTextBinding) typedProxy.result;
            }
            Intrinsics.checkNotNullParameter(layoutInflater, XorCipher.xorTransform("", ""));
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(attachToParent ? (byte) 1 : 0)}, null, DialogTextBinding.changeQuickRedirect, true, 3753, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogTextBinding.class);
            if (inflateProxy.isSupported) {
                return (DialogTextBinding) inflateProxy.result;
            }
            // The layout is inflated without attaching. The view is added by hand only when asked,
            // which requires a non-null parent in that case.
            View view = layoutInflater.inflate(R.layout.dialog_check, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(view);
            }
            PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, DialogTextBinding.changeQuickRedirect, true, 3754, new Class[]{View.class}, DialogTextBinding.class);
            if (bindProxy.isSupported) {
                return (DialogTextBinding) bindProxy.result;
            }
            // Bind the child views; the id of the first missing one is reported
            int missingId = R.id.welcome_btn_approve;
            // missingId always names the view being looked up. For example, if the approve button
            // is found but the reject button is not, the exception names welcome_btn_not_approve.
            RadiusTextView approveButton = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.welcome_btn_approve);
            if (approveButton != null) {
                missingId = R.id.welcome_btn_not_approve;
                RadiusTextView rejectButton = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.welcome_btn_not_approve);
                if (rejectButton != null) {
                    missingId = R.id.welcome_privacy_text;
                    TextView privacyText = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_privacy_text);
                    if (privacyText != null) {
                        // The layout root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new DialogTextBinding((FrameLayout) view, approveButton, rejectButton, privacyText);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // The resource name of the missing id is appended to the message, so a layout lacking
            // a child fails here at inflation time.
            throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
        }
    }

    /**
     * A stateless singleton whose onCancel is left empty on purpose.
     */
    public static final class CancelListener implements DialogInterface.OnCancelListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final CancelListener INSTANCE = new CancelListener();

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
        }
    }
}
