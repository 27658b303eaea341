package app.ui;

import kotlin.Lazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class WithdrawRecordDialog extends BaseBindingDialogFragment<ItemListBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion companion = new Companion();
    public final Lazy viewModel = AppUtils.newSafeLazy(ViewModelInitializer.INSTANCE);

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ItemListBinding> getBindingInflater() {
        return ItemListBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5074, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setStyle(0, R.style.BaseDialog_AlimmFont);
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
    }

    public final WithdrawViewModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5073, new Class[0], WithdrawViewModel.class);
        if (result.isSupported) {
            return (WithdrawViewModel) result.result;
        }
        return (WithdrawViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 5075, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.addFlags(2);
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5077, new Class[0], Void.TYPE).isSupported) {
            ViewHelper2.applyClickFeedback(((ItemListBinding) getBinding()).iconStart);
            final ImageView imageView = ((ItemListBinding) getBinding()).iconStart;
            imageView.setOnClickListener(new ImageClickListener(imageView, this));
            ((ItemListBinding) getBinding()).recyclerView.setAdapter(getViewModel());
            List<WithdrawalRecord> redWithdrawRecordMap = PreferManager.getRedWithdrawRecordMap();
            getViewModel().setRecords(redWithdrawRecordMap);
            View view2 = ((ItemListBinding) getBinding()).iconEnd;
            NullChecks.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
            view2.setVisibility(redWithdrawRecordMap.isEmpty() ? 0 : 8);
            View recyclerView = ((ItemListBinding) getBinding()).recyclerView;
            NullChecks.checkNotNullExpressionValue(recyclerView, StringDecoder.decode("", ""));
            recyclerView.setVisibility(redWithdrawRecordMap.isEmpty() ? 4 : 0);
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5076, new Class[0], Void.TYPE).isSupported) {
            WithdrawalApi.instance.fetchWithdrawRecords(new RecordUpdateObserver(this));
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
