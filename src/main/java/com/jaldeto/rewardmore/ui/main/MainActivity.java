/*
 * Runs the app's main screen. onCreate inflates the lazy binding, sets it as content, registers
 * with BalloonManager and loads stored withdrawal and balloon totals. It then wires a ViewPager2
 * with swiping disabled, whose pages change through selectTab; selectTab needs a successful login
 * and otherwise opens the login dialog. Launch extras can open the user center dialog, or the
 * red-packet tab followed shortly by a chat screen. Main-thread event-bus handlers refresh title
 * amounts, feed and start or stop the barrage, show a timed pop tip, and finish the activity on
 * logout or account removal. Back presses either show a daily-capped reward dialog gated by remote
 * config or need a second press within two seconds to exit.
 */
package com.jaldeto.rewardmore.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.common.base.BaseActivity;
import com.jaldeto.rewardmore.request.bean.BackShowRedpkgCtl;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.jaldeto.rewardmore.view.RewardTipView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import app.ui.ActivityMarker;
import app.ui.AppUtils;
import app.ui.BalloonManager;
import app.ui.BarrageLayoutBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.AppSettings;
import app.ui.DateUtils;
import app.ui.DebouncedClickListener6;
import app.ui.DeviceIdHelper;
import app.ui.DialogToolbarHelper;
import app.ui.EmptyHolder2;
import app.ui.Subscribe;
import app.ui.ExitLoginEvent;
import app.ui.FrameClickListener;
import app.ui.GroupGuideEvent;
import app.ui.HelpRedpkgRevealJob;
import app.ui.KeepClass;
import app.ui.LambdaBase;
import kotlin.Lazy;
import app.ui.LoginDialogFragment;
import app.ui.LottieUtils;
import app.ui.MainPageListener;
import app.ui.MainPagerAdapter;
import app.ui.MessageEvent;
import app.ui.NumberFormatter;
import app.ui.OpenChatTask;
import app.ui.PageHolder;
import app.ui.PlaceholderObject;
import app.ui.PopClickListener;
import app.ui.PositionRunnable;
import app.ui.ResUtils;
import app.ui.RewardClickListener;
import app.ui.RewardDialogFragment2;
import app.ui.Sampler;
import app.ui.StatsReporter;
import app.ui.SwitchTabTask;
import app.ui.ThreadPools;
import app.ui.TipBinding;
import app.ui.ToastRunnable;
import app.ui.UserCenterDialogFragment;
import app.ui.ViewVisibilityUtils;
import app.ui.VoidValue;
import app.ui.WithdrawEvent;
import app.ui.XorCipher;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a BalloonManager listener in onCreate; the three listener callbacks near the end
 * do nothing.
 */
@ActivityMarker
@KeepClass
public class MainActivity extends BaseActivity implements BalloonManager.BalloonListener {

    /**
     * Handed to MainPagerAdapter by PagerAdapterFactory, so the adapter and this activity share
     * one holder.
     */
    public final PageHolder pageHolder = new PageHolder();
    /**
     * The first getValue inflates the layout through BindingFactory, and every later call returns
     * that same binding, so all getBinding calls act on the views shown as content.
     */
    public final Lazy binding = AppUtils.newSafeLazy(new BindingFactory(this));

    /**
     * Loaded in onCreate and replayed on rpPop each time showGroupGuideEvent reveals it.
     */
    public Animation popAnimation;
    /**
     * One shared instance: showGroupGuideEvent posts it with a delay and hideTipView removes it by
     * identity, which works only because both use this same object.
     */
    public Runnable hideTipRunnable;
    /**
     * Wall-clock time of the previous back press, 0 until the first one, so the first press never
     * meets the two-second exit window.
     */
    public long lastBackPressTime;
    public SoundPlayer soundPlayer;
    public com.app.hubert.guide.core.Controller guideController;
    /**
     * Built on first use in initViewPager from this activity's fragment manager and lifecycle.
     */
    public final Lazy pagerAdapter = AppUtils.newSafeLazy(new PagerAdapterFactory());

    /**
     * The barrage runs only while this is 0; in this class it is only read, in refreshBarrage, and
     * starts at 0.
     */
    public int barrageState;

    public final BarrageLayoutBinding getBinding() {
        return (BarrageLayoutBinding) binding.getValue();
    }

    public final MainPagerAdapter getPagerAdapter() {
        return (MainPagerAdapter) pagerAdapter.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The first getBinding call happens here, so a missing child view fails at this point,
        // before the listener or sound player is set up.
        setContentView(getBinding().root);
        BalloonManager.getInstance().addListener(this);
        soundPlayer = new SoundPlayer(this);

        DialogToolbarHelper.initDialog(this);

        // initAmount runs before initView so BalloonManager already holds the stored totals when
        // the views are first set up.
        initAmount();
        initView();

        popAnimation = AnimationUtils.loadAnimation(this, R.anim.poo_animation);
        // Assigned only after initView returns; showGroupGuideEvent and hideTipView use it.
        hideTipRunnable = new Runnable() {
            @Override
            public void run() {
                hideTipView();
            }
        };

        // Sends one stats event per creation of the activity.
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
    }


    /**
     * Sums the amounts of the stored withdrawal records whose status is not 1 and writes the total
     * to BalloonManager.stepAccumulator. For records of 100 with status 0, 50 with status 1 and 30
     * with status 2, the total is 130; an empty map gives 0. The stored balloon amount is
     * converted by NumberFormatter.centsToYuan into the static amountBalloon before notifyChanged.
     */
    private void initAmount() {
        long wxWithdraw = 0;
        Map<String, WxRecordBean> map = PreferManager.getWxWithdrawRecordMap();
        Set<Map.Entry<String, WxRecordBean>> entries = map.entrySet();
        for (Map.Entry<String, WxRecordBean> entry : entries) {
            WxRecordBean bean = entry.getValue();
            long amount = bean.getAmount();
            // 只累计状态不为 1 的记录
            if (bean.getStatus() != 1) {
                wxWithdraw += amount;
            }
        }

        // Assigned rather than added, so a repeated call recomputes from the records instead of
        // counting them twice.
        BalloonManager.getInstance().stepAccumulator = wxWithdraw;
        BalloonManager balloonManager = BalloonManager.getInstance();
        double amountBalloon = NumberFormatter.centsToYuan(PreferManager.getAmountBalloon());
        BalloonManager.amountBalloon = amountBalloon;
        balloonManager.notifyChanged();
    }

    private void initView() {
        // Amounts are refreshed before the title is made visible, so it first appears with current
        // values.
        getBinding().titleView.refreshAmounts();

        View titleViewLayout = getBinding().titleView;
        titleViewLayout.setVisibility(View.VISIBLE);
        View frameTop = getBinding().frameTop;
        // INVISIBLE rather than GONE, so the hidden top frame still takes up its space in the
        // layout.
        int visibility = IdiomApp.updateUseMode() ? View.INVISIBLE : View.VISIBLE;
        frameTop.setVisibility(visibility);
        initViewPager();
        showCash10Tips();


        getBinding().helpRedpkgView.setOnClickListener(new RewardClickListener(this));
        // The job runs in this activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        AppUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HelpRedpkgRevealJob(this, null), 3);

        // 处理不同入口的跳转
        handleLaunchTypeIntent();

    }

    /**
     * Shows the cash tip only while PreferManager reports it as not yet shown; this method reads
     * that flag but does not set it.
     */
    private void showCash10Tips() {
        if (PreferManager.getHasShowCash10Tips()) {
            return;
        }
        TextView countdownText = getBinding().cashTipsView;
        // Parsed in legacy HTML mode, so markup in the string resource is shown as styled text.
        CharSequence text = HtmlCompat.fromHtml(ResUtils.getString(R.string.txt_cash_10_tips), HtmlCompat.FROM_HTML_MODE_LEGACY);
        countdownText.setText(text);
        // Posted to the view so PositionRunnable runs on a later main-thread pass, after onCreate
        // returns and the view has had a chance to be laid out.
        countdownText.post(new PositionRunnable(this));
    }



    private void initViewPager() {
        // With swiping off, the page changes only through setCurrentItem calls such as the one in
        // selectTab.
        getBinding().viewPager.setUserInputEnabled(false);
        // An offscreen limit equal to the item count keeps every page created. ViewPager2 rejects
        // a limit below 1 other than its default constant, so the adapter must report at least one
        // item. This is also the first getPagerAdapter call, which builds the adapter.
        getBinding().viewPager.setOffscreenPageLimit(getPagerAdapter().getItemCount());
        getBinding().viewPager.setAdapter(getPagerAdapter());
        getBinding().viewPager.registerOnPageChangeCallback(new MainPageListener(this));
        FrameLayout frameBottom = getBinding().frameBottom;
        frameBottom.setOnClickListener(new DebouncedClickListener6(frameBottom, this));
        FrameLayout frameCenter = getBinding().frameCenter;
        frameCenter.setOnClickListener(new FrameClickListener(frameCenter, this));
        TextView rpPop = getBinding().rpPop;
        rpPop.setOnClickListener(new PopClickListener(rpPop, this));
        // Starts in the home-page image state; handleLaunchTypeIntent may switch to the red-packet
        // state afterwards.
        showHomePage();
    }

    /**
     * Delays the switch by 500 ms on the root view's queue; calls are not merged, so several calls
     * each run their own SwitchTabTask in order.
     */
    public final void switchTab(int tab) {
        View root = getBinding().root;
        root.postDelayed(new SwitchTabTask(this, tab), 500L);
    }

    /**
     * Inverse of showHomePage. Callers run it before selectTab(1), so the images change even when
     * selectTab falls back to the login dialog.
     */
    public final void showRedpkgPage() {
        getBinding().imageLeft.setVisibility(View.GONE);
        getBinding().imageBottom.setVisibility(View.GONE);
        getBinding().imageRight.setVisibility(View.VISIBLE);
        getBinding().imageTop.setVisibility(View.VISIBLE);
    }

    /**
     * Left and bottom images visible, right and top gone: the exact inverse of showRedpkgPage.
     */
    public final void showHomePage() {
        getBinding().imageLeft.setVisibility(View.VISIBLE);
        getBinding().imageBottom.setVisibility(View.VISIBLE);
        getBinding().imageRight.setVisibility(View.GONE);

        getBinding().imageTop.setVisibility(View.GONE);


    }

    /**
     * 根据启动参数跳转到对应页面或弹出对应弹窗
     */
    private void handleLaunchTypeIntent() {
        // getIntExtra defaults to 0, so only an explicit launch type of 5 takes this branch, which
        // opens the chat 900 ms later through a Handler on this thread's looper.
        if (getIntent().hasExtra(XorCipher.xorTransform("", ""))
                && getIntent().getIntExtra(XorCipher.xorTransform("", ""), 0) == 5) {
            showRedpkgPage();
            selectTab(1);
            new Handler().postDelayed(new OpenChatTask(this), 900);
        }

        // This check is independent of the launch-type block above, so one intent can trigger
        // both. Objects.equals accepts a null string extra, which then matches neither branch.
        if (getIntent().hasExtra(XorCipher.xorTransform("", ""))) {
            String jumpTo = getIntent().getStringExtra(XorCipher.xorTransform("", ""));
            if (Objects.equals(jumpTo, XorCipher.xorTransform("", ""))) {
                BaseBindingDialogFragment newInstance = UserCenterDialogFragment.factory.create();
                FragmentManager childFragmentManager = getSupportFragmentManager();
                // The current time in milliseconds is the fragment tag, so each show gets its own
                // tag.
                newInstance.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            } else if (Objects.equals(jumpTo, XorCipher.xorTransform("", ""))) {
                showRedpkgPage();
                selectTab(1);
                new Handler().postDelayed(new OpenChatTask(this), 900);
            }
        }
        // Shows the first six characters of the device id. An id shorter than six characters makes
        // substring throw, and the empty catch leaves the text as it was.
        try {
            TextView timerText = getBinding().timerText;
            String id = DeviceIdHelper.getOrCreateId(IdiomApp.instance);
            String substring = id.substring(0, 6);
            timerText.setText("".concat(substring));
        } catch (Exception e) {
        }

    }

    /**
     * Only a logged-in user changes pages: the stats event depends on whether index is 0, any
     * non-zero index also records that the red group was entered, and the switch is immediate with
     * no smooth scroll. Without login, the login dialog opens and the current page stays.
     */
    public final void selectTab(int index) {
        if (PreferManager.isLoginSuccess()) {
            if (index == 0) {
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
            } else {
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
                PreferManager.setHasEnterRedGroup(true);
            }
            getBinding().viewPager.setCurrentItem(index, false);
        } else {
            BaseBindingDialogFragment newInstance = LoginDialogFragment.Factory.create();
            FragmentManager childFragmentManager = getSupportFragmentManager();
            newInstance.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));

        }
    }

    /**
     * Three outcomes, and lastBackPressTime is updated after each one. With no dialog due, presses
     * at 10,000 and 11,500 ms exit because the gap of 1,500 is within 2,000. Presses at 10,000 and
     * 12,500 ms only show the toast twice, since 2,500 exceeds it.
     */
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        boolean shouldShowBackDialog = shouldShowBackDialog();
        if (shouldShowBackDialog) {
            RewardDialogFragment2 newInstance = new RewardDialogFragment2();
            RewardDialogFragment2 dialogFragment2 = newInstance;
            // Cancelling the dialog runs OpenChatAction, which switches to the red-packet tab and
            // starts ChatActivity.
            dialogFragment2.onCancel = new OpenChatAction(dialogFragment2);
            FragmentManager childFragmentManager = getSupportFragmentManager();
            dialogFragment2.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            // The count and time recorded here feed shouldShowBackDialog's daily cap and minimum
            // gap.
            PreferManager.setBackRedpkgDialogShowCount(PreferManager.getBackRedpkgDialogShowCount() + 1);
            PreferManager.setLastBackRedpkgDialogShowTime(currentTime);
        } else if (currentTime - lastBackPressTime <= 2000L) {
            StatsReporter.INSTANCE.reportFields("MainActivity", XorCipher.xorTransform("", ""), null);
            // Only this branch lets the default back handling finish the activity.
            super.onBackPressed();
        } else {
            String txt_back_pressed = getString(R.string.toast_back_pressed);
            ThreadPools.mainExecutor.execute(new ToastRunnable(txt_back_pressed, 0));
        }


        lastBackPressTime = currentTime;
    }

    /**
     * Has a side effect: a count left from a previous day is reset to 0 before the checks, and all
     * four conditions must hold. With getPageType 30 and getTriggerGap 10, the conceal
     * confirmation must be at least 1,800,000 ms old and the last dialog at least 600,000 ms old.
     * A stored time of 0 meets both gaps, and a daily maximum of 0 never shows the dialog.
     */
    private boolean shouldShowBackDialog() {
        BackShowRedpkgCtl ctl = AppSettings.getConfig().getBackRedpkgCtl();
        // 重置当天显示次数
        if (!DateUtils.isSameDay(System.currentTimeMillis(), PreferManager.getLastBackRedpkgDialogShowTime())) {
            PreferManager.setBackRedpkgDialogShowCount(0);
        }
        int switchOn = ctl.getSwitchOn();
        int timeMs = ctl.getTimeMs();//当天的 最大显示次数
        // 从用户确认隐藏 开始时间 大于 ctl.getPageType() 分钟
        long concealTime = PreferManager.getUserConfirmConcealTime();
        boolean concealTimeCondition = System.currentTimeMillis() - concealTime >= ctl.getPageType() * 60 * 1000L;
        // 从最后一次弹窗时间开始 大于 ctl.getTriggerGap() 分钟 才弹窗
        long lastShowTime = PreferManager.getLastBackRedpkgDialogShowTime();
        boolean timeCond = System.currentTimeMillis() - lastShowTime >= ctl.getTriggerGap() * 60 * 1000L;
        return switchOn == 1 && concealTimeCondition &&  PreferManager.getBackRedpkgDialogShowCount() < timeMs && timeCond;

    }

    /**
     * Any EmptyHolder2 event finishes this activity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDestroyAccount(EmptyHolder2 event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onExitLogin(ExitLoginEvent event) {
        finish();
    }

    /**
     * Removing hideTipRunnable cancels a pending auto-hide so no stale callback stays queued; when
     * the runnable itself calls this, the removal finds nothing.
     */
    private void hideTipView() {
        TextView rpPop = getBinding().rpPop;
        ViewVisibilityUtils.hide(rpPop);
        getBinding().rpPop.clearAnimation();
        getBinding().rpPop.removeCallbacks(hideTipRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent messageEvent) {
        // Only type 1 messages reach the barrage; other types are ignored here.
        if (messageEvent.type == 1) {
            getBinding().barrageView.onMessage(messageEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateBarrageStateEvent(PlaceholderObject event) {
        refreshBarrage();
    }

    /**
     * Starts the barrage only when the user setting allows it and barrageState is 0; any other
     * combination stops it, so it can be called after every state change.
     */
    public final void refreshBarrage() {
        if (PreferManager.isOpenBarrage() && barrageState == 0) {
            getBinding().barrageView.start();
        } else {
            getBinding().barrageView.stop();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The barrage is released while the binding is still reachable, before the base class runs
        // its own teardown.
        getBinding().barrageView.release();
        super.onDestroy();
    }

    /**
     * BalloonListener callbacks; this screen takes no action on them.
     */
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onShow(String eventType, boolean success) {
    }

    @Override
    public final void onHide(String eventType, boolean success) {
    }

    /**
     * Refreshes only the title amounts; the BalloonManager totals set by initAmount are not
     * recomputed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(WithdrawEvent wallet) {
        getBinding().titleView.refreshAmounts();
    }



    /**
     * Ignored while the pop tip is already visible, so repeated events neither restart the
     * animation nor queue extra hide callbacks. When the configured text list is null or empty,
     * the previous text is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void showGroupGuideEvent(GroupGuideEvent event) {
        TextView rpPop = getBinding().rpPop;
        if (rpPop.getVisibility() != View.VISIBLE) {
            Collection<String> barrageList = AppSettings.getConfig().getBarrageConfig().getTexts();

            if (barrageList != null && !barrageList.isEmpty()) {
                Sampler sampler = Sampler.ZERO;
                List<String> barrageValue = AppSettings.getConfig().getBarrageConfig().getTexts();
                // The index comes from Sampler.ZERO.sample over the list size.
                String remoteBarrage = (String) barrageValue.get(sampler.sample(barrageValue.size()));
                getBinding().rpPop.setText(remoteBarrage);
            }

            getBinding().rpPop.startAnimation(popAnimation);
            TextView rpPopVisible = getBinding().rpPop;
            LottieUtils.makeVisible(rpPopVisible);
            // Auto-hides after 60,000 ms through the shared runnable, unless hideTipView runs
            // first and removes it.
            getBinding().rpPop.postDelayed(hideTipRunnable, 60 * 1000);
        }

    }


    @Override
    public final String getPageName() {
        return XorCipher.xorTransform("", "");
    }

    /**
     * Shows the reward tip with both amounts formatted by one DecimalFormat, using the screen
     * positions of the two title amount views as targets. A location stays {0, 0} when the title
     * binding or its view is absent. Balloons follow only for positive amounts: wx through
     * showBalloonOnce and red through showBalloon(true, red), so zero or negative values show
     * none.
     */
    public final void showRewardTip(double wx, double red, boolean showUI) {
        RewardTipView rewardTip = getBinding().rewardTip;
        LottieUtils.makeVisible(rewardTip);
        int[] wxViewLocation = new int[2];
        int[] redpkgViewLocation = new int[2];
        View wxCashText;
        TipBinding tipBinding = getBinding().titleView.binding;
        if (tipBinding != null && (wxCashText = tipBinding.wxCashText) != null) {

            wxCashText.getLocationOnScreen(wxViewLocation);
        }
        View redCashText;
        TipBinding tipBinding2 = getBinding().titleView.binding;
        if (tipBinding2 != null && (redCashText = tipBinding2.redCashText) != null) {
            redCashText.getLocationOnScreen(redpkgViewLocation);
        }


        NumberFormat format = new DecimalFormat(XorCipher.xorTransform("", ""));
        getBinding().rewardTip.showRewardTips(format.format(wx), format.format(red), wxViewLocation, redpkgViewLocation, showUI);

        if (wx > 0) {
            BalloonManager.getInstance().showBalloonOnce(wx);
        }
        if (red > 0) {
            BalloonManager.getInstance().showBalloon(true, red);

        }
    }


    /**
     * Runs when the back-press reward dialog is cancelled: it sends a stats event, switches to the
     * red-packet tab, then starts ChatActivity through the dialog fragment with a boolean extra
     * set to true.
     */
    private final class OpenChatAction extends LambdaBase implements Function0<VoidValue> {
        private final RewardDialogFragment2 rewardDialog;

        public OpenChatAction(RewardDialogFragment2 rewardDialog) {
            super(0);
            this.rewardDialog = rewardDialog;
        }

        @Override
        public final VoidValue invoke() {
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));

            showRedpkgPage();
            selectTab(1);
            Intent intent = new Intent(MainActivity.this, ChatActivity.class);
            intent.putExtra(XorCipher.xorTransform("", ""), true);
            RewardDialogFragment2 rewardDialog2 = this.rewardDialog;
            rewardDialog2.startActivity(intent);
            return VoidValue.instance;
        }
    }
    /**
     * Supplies the pager adapter lazily from the activity's fragment manager and lifecycle, so it
     * must first run once the activity is created, as it does from initViewPager inside onCreate.
     */
    private final class PagerAdapterFactory extends LambdaBase implements Function0<MainPagerAdapter> {

        public PagerAdapterFactory() {
            super(0);
        }

        @Override
        public final MainPagerAdapter invoke() {
            FragmentManager it = getSupportFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            return new MainPagerAdapter(it, lifecycle, pageHolder);
        }
    }
}
