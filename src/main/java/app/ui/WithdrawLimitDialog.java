/*
 * Non-cancelable dialog fragment built on BaseBindingDialogFragment. onCreate applies the dialog
 * style and plays a sound. getBindingInflater supplies BindingInflater, which inflates the tip
 * layout into ContentBinding. onViewCreated dims the background, blocks cancelling and wires the
 * close and continue views to their click listeners. BindingInflater throws a NullPointerException
 * naming the first required child view it cannot find.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * @Description: 未达成提现条件的提示框
 */
@KeepClass
public final class WithdrawLimitDialog extends BaseBindingDialogFragment<ContentBinding> {
    /**
     * Patch hook for the dialog's own lifecycle methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion();
    /**
     * Defaults to DefaultContentAction, which only returns VoidValue.instance.
     */
    public Function0<VoidValue> contentSupplier = DefaultContentAction.INSTANCE;

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // When a patch handles onCreate, super.onCreate is skipped too, and Fragment requires it
        // to be called, so the patch must call it itself.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 4952, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate rather than later.
        setStyle(0, R.style.BaseDialog_AlimmFont);
        // The sound plays every time the fragment is created, including re-creation after a
        // configuration change.
        new SoundPlayer(IdiomApp.appContext).playSound(R.raw.show_dialog);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ContentBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 4953, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(view, StringDecoder.xorTransform("", ""));
        super.onViewCreated(view, bundle);
        // getDialog can be null, for example when the fragment is not shown as a dialog, so every
        // window change is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // FLAG_DIM_BEHIND
                window.addFlags(2);
            }
        }
        Dialog cancelDialog = getDialog();
        if (cancelDialog != null) {
            // With cancelable set to false and no cancel listener, the user cannot dismiss the
            // dialog with back or an outside tap.
            cancelDialog.setCancelable(false);
            cancelDialog.setOnCancelListener(null);
        }
        // Click wiring sits behind its own patch check. A patch for it replaces all the wiring
        // below, while the window and cancel settings above still apply.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4954, new Class[0], Void.TYPE).isSupported) {
            DialogToolbarHelper.initDialog(this, true);
            ViewHelper2.applyClickFeedback(getBinding().imageView);
            ViewHelper2.applyClickFeedback(getBinding().textView);
            ImageView ivClose = getBinding().imageView;
            // Each listener gets both the view and this fragment, so the click can act on the
            // dialog.
            ivClose.setOnClickListener(new CloseClickListener(ivClose, this));
            RadiusTextView ivContinue = getBinding().textView;
            ivContinue.setOnClickListener(new ContinueClickListener(ivContinue, this));
        }
    }

    /**
     * No-op Function0 used as the default contentSupplier.
     */
    public static final class DefaultContentAction extends LambdaBase implements Function0<VoidValue> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final DefaultContentAction INSTANCE = new DefaultContentAction();

        public DefaultContentAction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final VoidValue invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4958, new Class[0], Object.class);
            if (proxy.isSupported) {
                return (VoidValue) proxy.result;
            }
            return VoidValue.instance;
        }
    }

    /**
     * Function3 taking (inflater, parent, attach) that inflates the tip layout and binds its two
     * required children into ContentBinding.
     */
    public static final class BindingInflater extends FunctionReferenceBase implements Function3<LayoutInflater, ViewGroup, Boolean, ContentBinding> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, ContentBinding.class, StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), 0);
        }

        @Override // kotlin.jvm.functions.Function3
        public final ContentBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attach) {
            // The first check matches the generic Object signature and the second matches the
            // primitive boolean signature; a patch on either one short-circuits.
            PatchProxyResult outerProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, attach}, this, changeQuickRedirect, false, 4960, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (outerProxy.isSupported) {
                return (ContentBinding) outerProxy.result;
            }
            boolean z = attach.booleanValue();
            // The boolean is boxed as a Byte for PatchProxy: 1 for true, 0 for false.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4959, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ContentBinding.class);
            if (proxy.isSupported) {
                return (ContentBinding) proxy.result;
            }
            Assertions.checkNotNullParameter(layoutInflater, StringDecoder.xorTransform("", ""));
            // This check and the bind check below are static checks keyed to ContentBinding's own
            // patch hook, with no receiver object.
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, ContentBinding.changeQuickRedirect, true, 3797, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ContentBinding.class);
            if (inflateProxy.isSupported) {
                return (ContentBinding) inflateProxy.result;
            }
            // Inflated with attachToRoot false and added to viewGroup by hand only when attach is
            // true, so view is always the layout's own root and not the parent.
            View view = layoutInflater.inflate(R.layout.dialog_red_withdraw_limit_tip, viewGroup, false);
            if (z) {
                viewGroup.addView(view);
            }
            PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, ContentBinding.changeQuickRedirect, true, 3798, new Class[]{View.class}, ContentBinding.class);
            if (bindProxy.isSupported) {
                return (ContentBinding) bindProxy.result;
            }
            // missingId tracks which view is being looked up, so the error names the first one
            // missing: iv_close if it is absent, otherwise iv_continue.
            int missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                missingId = R.id.iv_continue;
                RadiusTextView ivContinue = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.iv_continue);
                if (ivContinue != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new ContentBinding((ConstraintLayout) view, ivClose, ivContinue);
                }
            }
            // getResourceName gives the full package:type/name of the missing view, and that name
            // is appended to the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
        }
    }
}
