/*
 * Dialog fragment whose content is a ProtectDialogBinding, produced by the shared
 * UnregisterBindingInflater. Creation plays a show sound. Once the view exists, the dialog is made
 * non-cancellable, six views get click feedback and one listener each, and two text views are
 * filled from static strings. Each step first consults PatchProxy and skips its own body when that
 * reports support.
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

public final class PopupDialog extends BaseBindingDialogFragment<ProtectDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both texts are computed once at class load, shared by every instance, and set into tvThird
     * and tvFourth.
     */
    public static final String titleText = StringDecoder.xorTransform("", "");
    public static final String messageText = StringDecoder.xorTransform("", "");
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4870, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // A new SoundPlayer is built on every creation, using the application instance rather
            // than this fragment's context.
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4871, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            Assertions.checkNotNull(view, StringDecoder.xorTransform("", ""));
            super.onViewCreated(view, savedInstanceState);
            // getDialog returns null when the fragment is not shown as a dialog, so the cancel
            // settings are applied only when a dialog exists.
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Back presses and outside taps no longer cancel, and clearing the listener means
                // no cancel callback fires.
                dialog.setCancelable(false);
                dialog.setOnCancelListener(null);
            }
            // A second, separate proxy check guards only the view wiring. If it reports support,
            // the binding keeps no listeners and no text.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4872, new Class[0], Void.TYPE).isSupported) {
                // Feedback goes to the same six views that receive listeners below, and it is
                // applied before those listeners are set.
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).ivFirst);
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).tvFirst);
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).tvSecond);
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).ivThird);
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).ivFourth);
                ViewHelper2.applyClickFeedback(((ProtectDialogBinding) getBinding()).ivSecond);
                // Each listener is built with both its own view and this fragment, so the listener
                // is tied to this dialog instance.
                ImageView imageView = ((ProtectDialogBinding) getBinding()).ivFirst;
                imageView.setOnClickListener(new CloseClickListener(imageView, this));
                TextView textView = ((ProtectDialogBinding) getBinding()).tvFirst;
                textView.setOnClickListener(new DebouncedDismissClickListener(textView, this));
                ImageView imageView2 = ((ProtectDialogBinding) getBinding()).ivSecond;
                imageView2.setOnClickListener(new ToggleClickListener2(imageView2, this));
                ImageView imageView3 = ((ProtectDialogBinding) getBinding()).ivFourth;
                imageView3.setOnClickListener(new DebouncedClickListener7(imageView3, this));
                ImageView imageView4 = ((ProtectDialogBinding) getBinding()).ivThird;
                imageView4.setOnClickListener(new ConfirmClickListener(imageView4, this));
                TextView textView2 = ((ProtectDialogBinding) getBinding()).tvSecond;
                textView2.setOnClickListener(new ClickSubmitListener(textView2, this));
                ((ProtectDialogBinding) getBinding()).tvThird.setText(titleText);
                ((ProtectDialogBinding) getBinding()).tvFourth.setText(messageText);
            }
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ProtectDialogBinding> getBindingInflater() {
        // Returns the singleton, so every dialog instance inflates through one shared function
        // object.
        return UnregisterBindingInflater.INSTANCE;
    }

    /**
     * Holds only a PatchProxy redirect field and declares no methods.
     */
    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
