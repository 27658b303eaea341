/*
 * Shows a non-cancelable dialog built on the WithdrawDialogBinding layout; it plays a sound when
 * created and wires click listeners onto its icon and name views. Each lifecycle method first asks
 * PatchProxy whether a patch handles the call, and returns early if so. The binding comes from the
 * inflater returned by getBindingInflater, and the views are reached only after
 * super.onViewCreated.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function3;

public final class FeedbackDialog extends BaseBindingDialogFragment<WithdrawDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both keys are computed once, when the class loads.
     */
    public static final String closeKey;
    public static final String submitKey;
    public static final RedirectHolder redirectHolder;

    static {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        closeKey = XorCipher.xorTransform("", "");
        submitKey = XorCipher.xorTransform("", "");
        redirectHolder = new RedirectHolder();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // If a patch claims this call, neither the superclass setup nor the sound runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4847, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4848, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Blocking cancel and clearing the cancel listener leaves the dialog to be closed only
            // through its own listeners.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // A second patch check guards the listener wiring. When that check is claimed, the dialog
        // stays non-cancelable but no click listeners are attached here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The icon view gets the close listener and the name view gets the submit listener; each
        // listener receives its view and this dialog.
        ImageView imageView = ((WithdrawDialogBinding) getBinding()).platformIcon;

        imageView.setOnClickListener(new CloseClickListener(imageView, this));
        TextView submit = ((WithdrawDialogBinding) getBinding()).platformName;
        submit.setOnClickListener(new SubmitClickListener(submit, this));

    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, WithdrawDialogBinding> getBindingInflater() {
        return WithdrawDialogBindingInflater.INSTANCE;
    }

    public static final class RedirectHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
