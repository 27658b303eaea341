package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Asks for the WeChat login over the home screen when a tab needs it (MainActivity.selectTab,
 * LoginResultHandler): the login card of wx_login_dialog with its agreement box. With the box ticked
 * the WeChat button starts the login (ShowSheetAction, with the waiting sheet in lazyHolder);
 * unticked it first asks for the agreement (ProtectDialog). A successful login closes it.
 */
@ActivityMarker
public final class LoginDialogFragment extends BaseBindingDialogFragment<CardItemBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Lazy lazyHolder = AppUtils.newSafeLazy(new Function0<DismissDialogFragment>() {
        @Override
        public DismissDialogFragment invoke() {
            return new DismissDialogFragment();
        }
    });

    public static final class Factory {
        public static LoginDialogFragment create() {
            return new LoginDialogFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CardItemBinding binding = getBinding();
        binding.iconView.setSelected(true);
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });
        binding.badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowSheetAction login = new ShowSheetAction(LoginDialogFragment.this);
                if (binding.iconView.isSelected()) {
                    login.invoke();
                } else {
                    ProtectDialog protectDialog = new ProtectDialog();
                    protectDialog.onDismissAction = login;
                    protectDialog.show(getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogin(LoginEvent event) {
        if (event.success) {
            dismiss();
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, CardItemBinding> getBindingInflater() {
        return CardItemBinding::inflate;
    }
}
