package app.ui;

import kotlin.jvm.functions.Function0;

/** The user agreed in ProtectDialog: LoginFragment's agreement box is checked and the WeChat login starts. */
public final class TipDismissAction implements Function0<VoidValue> {
    public final LoginFragment fragment;

    public TipDismissAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public VoidValue invoke() {
        fragment.binding.iconView.setSelected(true);
        LoginFragment.showLoginDialog(fragment);
        return VoidValue.instance;
    }
}
