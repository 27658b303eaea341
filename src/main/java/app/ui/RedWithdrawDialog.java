/*
 * Shows a withdrawal dialog with the stored balance, a dated notice, a progress tip and a list of
 * withdraw options, and can run a guide over that list. Four lazy holders feed it: the option list
 * from app config, a guide flag read from the arguments that Factory.newInstance sets, the ratio
 * of the first option whose accountMatches() is false, and an adapter seeded with the list.
 * onCreate sets the style and plays a sound, and onViewCreated builds the views and listeners.
 * Each WithdrawEvent redraws the balance, tip and list while the view exists. Nearly every method
 * first asks PatchProxy and returns the handler's result when the call is reported as supported.
 */
package app.ui;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.RedWithdrawDialog$initRedWithDrawItem$1;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 红包提现弹窗
 */
@ActivityMarker
public final class RedWithdrawDialog extends BaseBindingDialogFragment<RewardPanelBinding> {
    
    /** 提现项列表的懒加载持有者 */
    public final Lazy withdrawItems = AppUtils.newSafeLazy(WithdrawItemsProvider.INSTANCE);
    
    /** 从 Bundle 中读取引导标志 */
    public final Lazy shouldShowFlag = AppUtils.newSafeLazy(new ShowFlagProvider(this));
    
    /** 列表中第一个 isAccountEmpty() 为 false 的提现项的数值 */
    public final Lazy totalAmount = AppUtils.newSafeLazy(new TotalAmountProvider(this));
    
    /** RecyclerView 适配器 */
    public final Lazy adapter = AppUtils.newSafeLazy(new AdapterProvider(this));
    
    /** 引导控制业务 */
    public com.app.hubert.guide.core.Controller guideHelper;
    
    /**
     * Runs before the dialog window is built, which is when setStyle must be called for
     * BaseDialog_AlimmFont to take effect; the show sound plays on every creation, including
     * re-creation after a configuration change.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, its handler stands in for this method and
        // the body below is skipped; the same guard opens most methods in these files.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4905, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog_AlimmFont);
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 4906, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        
        ParamChecks.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, bundle);
        // View setup runs here rather than in onCreate because it reads the inflated binding,
        // which only exists once the view has been created.
        this.initViewState();
    }
    
    /**
     * Builds the dialog in sequence: listeners, then the dated notice, then balance, tip and list
     * items through refreshBalanceText, and last the list's layout manager and adapter.
     */
    private void initViewState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        DialogToolbarHelper.initDialog(this, true);
        ViewHelper2.applyClickFeedback(this.getBinding().imageView);
        ViewHelper2.applyClickFeedback(this.getBinding().titleText);
        // 8: underline
        this.getBinding().titleText.setPaintFlags(this.getBinding().titleText.getPaintFlags() | 8);
        this.initListeners();
        
        // 提示文案中的截止时间为确认时间后 60 天
        long concealTime = PreferManager.getUserConfirmConcealTime();
        // DateUtils' own PatchProxy hook may supply the deadline; otherwise Calendar adds 60 days
        // in the default time zone, so a confirm time of 0 ms gives 5,184,000,000 ms when no
        // daylight-saving change falls in between.
        PatchProxyResult dateResult = PatchProxy.proxy(new Object[]{concealTime, 60}, null, DateUtils.changeQuickRedirect, true, 5745, new Class[]{Long.TYPE, Integer.TYPE}, Long.TYPE);
        long deadline;
        if (dateResult.isSupported) {
            deadline = (Long) dateResult.result;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(concealTime);
            calendar.add(Calendar.DATE, 60);
            deadline = calendar.getTimeInMillis();
        }
        // The confirm date and the deadline are joined into one format argument of
        // withdraw_notice, and the result is parsed as HTML with flag 0, the legacy mode.
        this.getBinding().secondaryButton.setText(HtmlCompat.fromHtml(ResUtils.formatString(R.string.withdraw_notice,
                DateUtils.format(PreferManager.getUserConfirmConcealTime(), XorCipher.xorTransform("", "")) + ""
                + DateUtils.format(deadline, XorCipher.xorTransform("", ""))), 0));
        
        // Fills the balance, the tip, and the adapter items before the list is attached in the
        // next step.
        this.refreshBalanceText();
        this.initRedWithDrawItem();
    }
    
    /**
     * Each click listener receives both the view it is set on and this dialog.
     */
    private void initListeners() {
        final TextView record = this.getBinding().balanceText;
        record.setOnClickListener(new RecordClickListener(record, this));
        
        final ImageView close = this.getBinding().imageView;
        close.setOnClickListener(new CloseClickListener(close, this));
        
        final TextView title = this.getBinding().titleText;
        title.setOnClickListener(new NoticeClickListener(title, this));
    }
    
    private void initRedWithDrawItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        RecyclerView list = this.getBinding().recyclerView;
        Context context = AppSettings.getApplication();
        LinearLayoutManager manager = new RedWithdrawDialog$initRedWithDrawItem$1(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(manager);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        // The guide sound and guide run only when the dialog was created with a true flag;
        // arguments that are absent count as false.
        if (this.isShowFlag()) {
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.real_wd_guide);
            this.showGuide();
        }
    }
    
    private void showGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // Posting defers the guide to a later main-thread message, so it starts after the list has
        // just received its adapter and had a chance to lay out its rows.
        this.getBinding().recyclerView.post(new ShowGuideTask(this));
    }
    
    /** 监听提现事件更新状态 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(WithdrawEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4914, new Class[]{WithdrawEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        
        ParamChecks.checkNotNullParameter(event, XorCipher.xorTransform("", ""));
        // The refresh writes into the view binding, so an event that arrives while no view exists
        // is ignored.
        if (this.getView() != null) {
            this.refreshBalanceText();
        }
    }
    
    // 工具方法：获取 shouldShowFlag 的值
    public final boolean isShowFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4901, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // ShowFlagProvider computes the flag on the first access; after that the Lazy returns the
        // stored value.
        return (Boolean) shouldShowFlag.getValue();
    }
    
    /** 工具方法：刷新余额与提示文案 */
    public final void refreshBalanceText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // The stored balloon amount is in hundredths, so a stored 1234 becomes 12.34 before
        // formatDecimal runs.
        this.getBinding().subtitleText.setText(NumberFormatter.formatDecimal(PreferManager.getAmountBalloon() / 100.0));
        TextView tipView = this.getBinding().actionButton;
        String tipText = this.buildActionText();
        tipView.setText(HtmlCompat.fromHtml(tipText, 0));
        // A null list, which comes from config with no withdraw infos, leaves the adapter's
        // current items in place.
        List<WithdrawInfoBean> items = this.getItems();
        if (items != null) {
            this.getAdapter().setItems(items);
        }
        
    }
    
    /** 当前进度落在某个提现项的区间内时生成提示文案，否则为空 */
    private String buildActionText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // Returns text for the first option whose account matches and whose range holds the
        // current stage, with getStatus() as the lower bound and getErrorCode() as the upper
        // bound, both inclusive. Example: at stage 5, an option with status 3, error code 7 and
        // ratio 0.15 yields text built from 5 and 15.0 (0.15 × 100 before formatting), while at
        // stage 8 it is skipped.
        int current = PreferManager.getCurUserStage();
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        Objects.toString(this.getItems());
        List<WithdrawInfoBean> items = this.getItems();
        if (items != null) {
            for (WithdrawInfoBean bean : items) {
                if (bean.accountMatches()) {
                    int start = bean.getStatus();
                    if (current <= bean.getErrorCode() && start <= current) {
                        return XorCipher.xorTransform("", "")
                                + current + XorCipher.xorTransform("", "")
                                + NumberFormatter.formatDecimal(bean.getRatio() * 100)
                                + XorCipher.xorTransform("", "");
                    }
                }
            }
        }
        // Reached when the list is null or no option matches, so the tip view shows empty text.
        return "";
    }
    
    /**
     * Returns the shared inflater that turns a layout inflater, a parent and an attach flag into
     * RewardPanelBinding.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RewardPanelBinding> getBindingInflater() {
        return ViewBindingInflater.INSTANCE;
    }
    
    // 内部懒加载持有类和逻辑辅助类
    /**
     * 懒加载子项参数 0：
     * 从 Bundle 的引导 key 中获取布尔值
     */
    private static final class ShowFlagProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        private final RedWithdrawDialog dialog;
        
        private ShowFlagProvider(RedWithdrawDialog dialog) {
            super(0);
            this.dialog = dialog;
        }
        
        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4930, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            
            Boolean flag;
            // A second hook can supply the flag alone, while the outer hook replaces the whole
            // invoke.
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], Boolean.class);
            if (flagResult.isSupported) {
                flag = (Boolean) flagResult.result;
            } else {
                Bundle arguments = dialog.getArguments();
                // Bundle.getBoolean also returns false when the key is missing or holds null.
                flag = arguments != null ? arguments.getBoolean(XorCipher.xorTransform("", "")) : false;
            }
            
            return flag;
        }
    }
    
    /**
     * 懒加载子项参数 1：
     * 列表中第一个 isAccountEmpty() 为 false 的项的数值，没有则为 0
     */
    private static final class TotalAmountProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        private final RedWithdrawDialog dialog;
        
        private TotalAmountProvider(RedWithdrawDialog dialog) {
            super(0);
            this.dialog = dialog;
        }
        
        @Override
        public final Object invoke() {
            double amount;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4928, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            
            PatchProxyResult amountResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4927, new Class[0], Double.class);
            if (amountResult.isSupported) {
                amount = (Double) amountResult.result;
            } else {
                // Takes the ratio of the first option whose accountMatches() is false; a null
                // list, an empty list, or a list where every option matches gives 0.0. Example:
                // options [matching, non-matching with ratio 0.2, non-matching with ratio 0.5]
                // give 0.2.
                List items = dialog.getItems();
                amount = 0.0D;
                WithdrawInfoBean candidate = null;
                if (items != null) {
                    Iterable iterable = (Iterable) items;
                    Iterator iterator = iterable.iterator();

                    while(true) {
                        if (!iterator.hasNext()) {
                            // Clearing candidate when the iterator runs out keeps a last, matching
                            // option from being read as the result.
                            candidate = null;
                            break;
                        }
                        
                        candidate = (WithdrawInfoBean) iterator.next();
                        if (!candidate.accountMatches()) {
                            break ;
                        }

                    }
                    
                    WithdrawInfoBean found = candidate;
                    if (candidate != null) {
                        amount = found.getRatio();
                    }
                }
            }
            
            return amount;
        }
    }
    
    /**
     * 懒加载子项参数 2：
     * RecyclerView Adapter
     */
    private static final class AdapterProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        private final RedWithdrawDialog dialog;
        
        private AdapterProvider(RedWithdrawDialog dialog) {
            super(0);
            this.dialog = dialog;
        }
        
        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4926, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            
            WithdrawItemAdapter adapter;
            PatchProxyResult adapterResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4925, new Class[0], WithdrawItemAdapter.class);
            if (adapterResult.isSupported) {
                adapter = (WithdrawItemAdapter) adapterResult.result;
            } else {
                // The new adapter starts with the current list, and refreshBalanceText pushes the
                // same list again on each refresh.
                WithdrawItemAdapter created = new WithdrawItemAdapter(dialog);
                List items = dialog.getItems();
                if (items != null) {
                    created.setItems(items);
                }
                
                adapter = created;
            }
            return adapter;
        }
    }
    
    // 配置 getter
    public final double getTotalAmount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4903, new Class[0], Double.TYPE);
        if (result.isSupported) {
            return (Double) result.result;
        }
        // Computed once from the same list that getItems returns.
        return ((Number) totalAmount.getValue()).doubleValue();
    }
    
    public final List<WithdrawInfoBean> getItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null when the config has no withdraw infos; the tip, the adapter and the total-amount
        // code each check for null before use.
        return (List) withdrawItems.getValue();
    }
    
    public final WithdrawItemAdapter getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], WithdrawItemAdapter.class);
        if (result.isSupported) {
            return (WithdrawItemAdapter) result.result;
        }
        return (WithdrawItemAdapter) adapter.getValue();
    }
    
    /**
     * @function 静态工厂调用
     */
    public final static class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        /**
         * A null showFlag is stored under the key as null, which ShowFlagProvider then reads as
         * false; fragment arguments survive re-creation, so the flag is restored with the dialog.
         */
        public final RedWithdrawDialog newInstance(Boolean showFlag) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{showFlag}, this, changeQuickRedirect, false, 4920, new Class[]{Boolean.class}, RedWithdrawDialog.class);
            if (result.isSupported) {
                return (RedWithdrawDialog) result.result;
            }
            RedWithdrawDialog dialog = new RedWithdrawDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>(XorCipher.xorTransform("", ""), showFlag)));
            return dialog;
        }
    }
    
    // redirect 声明
    public static final RedWithdrawDialog.Factory FACTORY;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    static {
        XorCipher.xorTransform("", "");
        // The single static Factory is how callers create the dialog with its guide flag set.
        FACTORY = new RedWithdrawDialog.Factory();
    }

}
