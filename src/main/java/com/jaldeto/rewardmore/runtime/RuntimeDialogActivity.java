/*
 * Hosts one dialog fragment chosen from string extras on the launching intent, then reports the
 * outcome to RuntimeBridge. onCreate first rebuilds BalloonManager's stepAccumulator from the
 * stored withdraw records. It then reads the type, stage, target, amount and two rate extras, and
 * a chain of type comparisons picks which dialog to build. The built fragment is kept in
 * currentDialog, which onBackPressed dismisses before the default back handling. An unrecognised
 * type or an exception during setup reports an error through RuntimeBridge and finishes the
 * activity.
 */
package com.jaldeto.rewardmore.runtime;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.common.base.BaseActivity;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.AppSettings;
import app.ui.BalloonManager;
import app.ui.BaseBindingDialogFragment;
import app.ui.DialogToolbarHelper;
import app.ui.EmergentWithdrawDialog;
import app.ui.FragmentDestroyListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.KeepClass;
import app.ui.MistakeTouchResultCallback;
import app.ui.MistakeTouchRewardDialog;
import app.ui.RatioDialog;
import app.ui.RedWithdrawDialog;
import app.ui.RewardDialog2;
import app.ui.SafeInvoker;
import app.ui.ShowDialogTask;
import app.ui.UserCenterDialogFragment;
import app.ui.WithdrawRecorder;
import app.ui.WxWithdrawDialogFragment;
import app.ui.XorCipher;

@KeepClass
public final class RuntimeDialogActivity extends BaseActivity {

        //region Fields
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorCipher.decrypt("", "");
    }

    /**
     * Intent extra keys read in onCreate. A missing extra falls back to defaultType, an empty
     * stage, defaultTarget, 0 for the amount and 0.0 for each rate.
     */
    public static final String extraDialogType = XorCipher.decrypt("", "");
    public static final String extraStage = XorCipher.decrypt("", "");
    public static final String extraTarget = XorCipher.decrypt("", "");
    public static final String extraAmount = XorCipher.decrypt("", "");
    public static final String extraRateFirst = XorCipher.decrypt("", "");
    public static final String extraRateSecond = XorCipher.decrypt("", "");

    /**
     * Values compared against the type extra in onCreate. Each one selects one dialog, and a type
     * matching none of them ends the activity with an error report.
     */
    public static final String defaultType = XorCipher.decrypt("", "");
    public static final String typeAlternate = XorCipher.decrypt("", "");
    public static final String typeWithdrawRanking = XorCipher.decrypt("", "");
    public static final String typeRedPacket = XorCipher.decrypt("", "");
    public static final String typeLuckyDraw = XorCipher.decrypt("", "");
    public static final String typeRateEstimate = XorCipher.decrypt("", "");
    public static final String typeEmergentWithdraw = XorCipher.decrypt("", "");
    /**
     * defaultTarget replaces a missing target extra. keyWithdraw and keyAll are compared with the
     * target to set the showFullVersion and showWithdraw flags.
     */
    public static final String defaultTarget = XorCipher.decrypt("", "");
    public static final String keyWithdraw = XorCipher.decrypt("", "");
    public static final String keyAll = XorCipher.decrypt("", "");

    /**
     * Assigned only in onCreate after a dialog is built. It stays null if setup failed or the type
     * was unrecognised, so onBackPressed checks it before dismissing.
     */
    public BaseBindingDialogFragment currentDialog;

    //endregion


    //region Lifecycle Methods

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the proxy handles index 4636, super.onCreate is not called here either.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4636,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        XorCipher.decrypt("", "");
        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DialogToolbarHelper.initDialog(this);

        // Runs before any extras are read, so the accumulator read further down already reflects
        // the stored records.
        updateBalloonAccumulatorFromRecords();

        String dialogType = getIntent().getStringExtra(extraDialogType);
        String type = dialogType != null ? dialogType : defaultType;
        String stageStr = getIntent().getStringExtra(extraStage);
        String stageIndex = stageStr != null ? stageStr : "";
        String targetStage = getIntent().getStringExtra(extraTarget) != null ? getIntent().getStringExtra(extraTarget) : defaultTarget;
        // Missing numeric extras become zero: an emergent-withdraw dialog without an amount gets
        // 0, and a rate dialog gets 0.0 for both values.
        long rewardAmount = getIntent().getLongExtra(extraAmount, 0L);

        double sourceCurrencyAmount = getIntent().getDoubleExtra(extraRateFirst, 0.0);
        double targetCurrencyAmount = getIntent().getDoubleExtra(extraRateSecond, 0.0);
        XorCipher.decrypt("", "");
        XorCipher.decrypt("", "");
        XorCipher.decrypt("", "");
        XorCipher.decrypt("", "");
        XorCipher.decrypt("", "");
        XorCipher.decrypt("", "");

        // A second proxy point, index 4638, receives the parsed values. If it handles them, no
        // dialog is built and nothing is reported to RuntimeBridge.
        if (PatchProxy.proxy(
                new Object[]{type, stageIndex, targetStage, rewardAmount, sourceCurrencyAmount, targetCurrencyAmount},
                this, changeQuickRedirect, false, 4638,
                new Class[]{String.class, String.class, String.class, long.class, double.class, double.class},
                void.class).isSupported) {
            return;
        }

        BaseBindingDialogFragment dialogFragment;
        try {
            XorCipher.decrypt("", "");
            XorCipher.decrypt("", "");
            XorCipher.decrypt("", "");
            // Any exception while reading the config, the balloon amount or the accumulator is
            // caught here, so dialog creation still goes ahead.
            try {
                AppConfig cfg = AppSettings.getConfig();
                XorCipher.decrypt("", "");
                Objects.toString(cfg);
                if (cfg != null) {
                    XorCipher.decrypt("", "");
                    Objects.toString(cfg.getWithdrawInfos());
                    XorCipher.decrypt("", "");
                    List<WithdrawInfoBean> withdrawInfoBeans = cfg.getWithdrawInfos();
                    if (withdrawInfoBeans != null) {
                        withdrawInfoBeans.size();
                    }
                } else {
                    XorCipher.decrypt("", "");
                }
                XorCipher.decrypt("", "");
                PreferManager.getAmountBalloon();
                XorCipher.decrypt("", "");
                long accumulator = BalloonManager.getInstance().stepAccumulator;
            } catch (Exception e) {
                XorCipher.decrypt("", "");
            }

            // 根据弹窗类型参数，创建对应的弹窗实例
            boolean isDefaultType = Intrinsics.areEqual(type, defaultType);
            boolean showFullVersion;
            // For the default type, showFullVersion is true only when the target equals
            // keyWithdraw. Every other type starts with false, and the ranking branch recomputes
            // it.
            if (isDefaultType) {
                showFullVersion = Intrinsics.areEqual(targetStage, keyWithdraw);
            } else {
                Intrinsics.areEqual(type, typeAlternate);
                showFullVersion = false;
            }
            XorCipher.decrypt("", "");
            XorCipher.decrypt("", "");
            XorCipher.decrypt("", "");

            // type is never null here, because a missing extra was replaced by defaultType. The
            // branches are tested in a fixed order and the first match wins.
            if (type.equals(typeAlternate)) {
                XorCipher.decrypt("", "");
                // The flag passed here is always false, since this branch is reached only when the
                // type is not defaultType.
                dialogFragment = WxWithdrawDialogFragment.Companion.newInstance(XorCipher.decrypt("", ""), showFullVersion);
            } else if (type.equals(typeRateEstimate)) {
                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");
                dialogFragment = RatioDialog.factory.newInstance(sourceCurrencyAmount, targetCurrencyAmount);
            } else if (type.equals(typeWithdrawRanking)) {
                // A stage extra that is empty or not an integer (for example "abc") makes parseInt
                // throw. In that case the user's current stage from PreferManager is used instead.
                int stageNumber;
                try {
                    stageNumber = Integer.parseInt(stageIndex);
                } catch (Exception e) {
                    stageNumber = PreferManager.getCurUserStage();
                }
                // 取状态为 2 的记录中创建时间最晚的一条
                Collection<WxRecordBean> values = PreferManager.getWxWithdrawRecordMap().values();
                // Keeps only stored records with status code 2 and takes the one with the largest
                // createTime. An empty map, or no record with status 2, yields null.
                WxRecordBean maxWithdrawRecordBean = values.stream().filter(record -> record.getStatusCode() == 2).max(Comparator.comparingLong(WxRecordBean::getCreateTime)).orElse(null);
                // Without such a record, the stage amount from WithdrawRecorder is used instead.
                // Either value is then divided by 100, so a stored 1250 becomes 12.5.
                double amount = maxWithdrawRecordBean != null ? maxWithdrawRecordBean.getAmountValue() : WithdrawRecorder.getAmount(stageNumber);
                amount = amount / 100.0;
                // On this path both flags come from separate comparisons with the target,
                // replacing the value computed earlier.
                showFullVersion = Intrinsics.areEqual(targetStage, keyAll);
                boolean showWithdraw = Intrinsics.areEqual(targetStage, keyWithdraw);
                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");
                RewardDialog2 vc = RewardDialog2.INSTANCE.newInstance(amount, showFullVersion, showWithdraw);
                // The dismiss callback receives the dialog, this activity and the resolved stage
                // number.
                vc.onDismissCallback = new ShowDialogTask(vc, this, stageNumber);
                dialogFragment = vc;
            } else if (type.equals(typeRedPacket)) {
                int stageNumber;
                try {
                    stageNumber = Integer.parseInt(stageIndex);
                } catch (Exception e) {
                    stageNumber = PreferManager.getCurUserStage();
                }
                // The red-packet amount always comes from WithdrawRecorder for the stage, never
                // from the stored records. For example, 300 gives 3.0.
                double redPacketAmount = ((double) WithdrawRecorder.getAmount(stageNumber)) / 100.0;

                XorCipher.decrypt("", "");
                MistakeTouchRewardDialog vc = new MistakeTouchRewardDialog();
                // The amount is passed as a single bundle argument rather than through a factory.
                // The result and cancel callbacks each receive this dialog instance.
                vc.setArguments(BundleKt.bundleOf(new Pair<>(XorCipher.decrypt("", ""), redPacketAmount)));
                vc.onResultCallback = new MistakeTouchResultCallback(vc);
                vc.onCancelCallback = new SafeInvoker(vc);
                dialogFragment = vc;
            } else if (type.equals(typeEmergentWithdraw)) {
                XorCipher.decrypt("", "");
                dialogFragment = EmergentWithdrawDialog.factory.newInstance(rewardAmount);
            } else if (type.equals(defaultType)) {
                XorCipher.decrypt("", "");
                dialogFragment = RedWithdrawDialog.FACTORY.newInstance(showFullVersion);
            } else if (type.equals(typeLuckyDraw)) {
                XorCipher.decrypt("", "");
                dialogFragment = UserCenterDialogFragment.factory.create();
            } else {
                // 无法识别的类型
                XorCipher.decrypt("", "");
                // Reports a message with the unknown type appended, then finishes without showing
                // anything, which leaves currentDialog null.
                RuntimeBridge.onDialogError(XorCipher.decrypt("", "") + type);
                finish();
                return;
            }

            // Every branch that reaches this point has assigned dialogFragment. The show tag
            // appends the type, so each type gets its own tag.
            currentDialog = dialogFragment;
            if (dialogFragment != null) {
                dialogFragment.show(getSupportFragmentManager(), XorCipher.decrypt("", "") + type);
            }

            XorCipher.decrypt("", "");
            // onDialogShown is reported after show is requested. The listener is registered
            // non-recursively, so only fragments held directly by this activity's manager are
            // observed.
            RuntimeBridge.onDialogShown();
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentDestroyListener(this), false);
        } catch (Exception e) {
            // Any exception from building or showing the dialog, including one thrown by a
            // factory, reports its message and finishes the activity.
            XorCipher.decrypt("", "");
            e.printStackTrace();
            RuntimeBridge.onDialogError(XorCipher.decrypt("", "") + e.getMessage());
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4639, new Class[0],
                void.class).isSupported) {
            return;
        }

        XorCipher.decrypt("", "");

        // Dismisses the dialog first, then the default back handling runs.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4641, new Class[0],
                void.class).isSupported) {
            return;
        }
        XorCipher.decrypt("", "");
        super.onDestroy();
    }


    @Override
    public final String getPageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4635,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The simple name of a class literal is never null, so the check passes and its message is
        // not used.
        String message = XorCipher.decrypt("", "");
        String pageTag = RuntimeDialogActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(pageTag, message);
        return pageTag;
    }

    //endregion

    //region Private Utils Logic

    /**
     * 从微信提现记录映射中更新气球累加器。
     */
    private void updateBalloonAccumulatorFromRecords() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4637, new Class[0],
                void.class).isSupported) {
            return;
        }
        try {
            XorCipher.decrypt("", "");
            // Rebuilds stepAccumulator from scratch on every launch as the sum of amountValue over
            // every stored record whose status code is not 1.
            Map<String, WxRecordBean> recordMap = PreferManager.getWxWithdrawRecordMap();
            XorCipher.decrypt("", "");
            int recordCount = recordMap.size();
            long totalValidAmount = 0L;
            for (Map.Entry<String, WxRecordBean> entry : recordMap.entrySet()) {
                String key = entry.getKey();
                WxRecordBean record = entry.getValue();

                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");
                XorCipher.decrypt("", "");

                // Example: records of 500 (status 2), 200 (status 1) and 300 (status 0) give 500 +
                // 300 = 800.
                if (record.getStatusCode() != 1) {
                    totalValidAmount += record.getAmountValue();
                    XorCipher.decrypt("", "");
                    XorCipher.decrypt("", "");
                }
            }
            XorCipher.decrypt("", "");
            // The stored sum replaces the accumulator instead of adding to it, so repeated
            // launches do not count the same records twice.
            BalloonManager.getInstance().stepAccumulator = totalValidAmount;
            XorCipher.decrypt("", "");
            long accumulatorAfterSet = BalloonManager.getInstance().stepAccumulator;
            XorCipher.decrypt("", "");
            XorCipher.decrypt("", "");
            PreferManager.getAmountBalloon();
            XorCipher.decrypt("", "");
        } catch (Exception e) {
            XorCipher.decrypt("", "");
            e.printStackTrace();
        }
    }

    //endregion

}
