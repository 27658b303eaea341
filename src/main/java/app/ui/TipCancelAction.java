package app.ui;

import kotlin.jvm.functions.Function0;

/** The user cancelled ProtectDialog: the agreement box of LoginFragment stays unchecked and no login starts. */
public final class TipCancelAction implements Function0<VoidValue> {
    public final LoginFragment fragment;

    public TipCancelAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public VoidValue invoke() {
        fragment.binding.iconView.setSelected(false);
        return VoidValue.instance;
    }
}
