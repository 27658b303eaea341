package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Asks on back press whether to leave the login (LoginFragment.showConfirmDialog): the ok button runs
 * the listener (go on with the WeChat login), the cancel button runs onCancelAction. It uses the
 * two-button layout of the login check (wx_login_check_dialog).
 */
public final class ConfirmDialog extends BaseBindingDialogFragment<LoginCheckDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion();

    public Function0 listener = CancelLambda.INSTANCE;
    public Function0 onCancelAction = CancelLambda.INSTANCE;

    public static final class Companion {
        public final ConfirmDialog create() {
            return new ConfirmDialog();
        }
    }

    public final void setListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvTitle.setText(XorCipher.xorTransform("", ""));
        getBinding().tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.invoke();
            }
        });
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelAction.invoke();
            }
        });
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, LoginCheckDialogBinding> getBindingInflater() {
        return LoginCheckDialogBindingInflater.INSTANCE;
    }
}
