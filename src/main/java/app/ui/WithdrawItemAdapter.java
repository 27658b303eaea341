/*
 * Binds each withdrawal tier row to its views and decides what a tap on a tier does. bindItem
 * fills in the tier's ratio, computed amount and status label, then colors and fades the row by
 * comparing the user's current ratio in PreferManager with the tier's ratio, and attaches a
 * WithdrawItemClickListener to two layouts. handleWithdrawClick reports the tap and builds a tip
 * string from the stored ratio, stage, balance and step-progress records. An empty tip opens
 * RewardDialog, a tip equal to limitTips opens WithdrawLimitDialog, and any other tip is shown as
 * an HTML toast; both dialogs go on the fragment's child FragmentManager.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义提现项适配器，负责处理提现项的展示和点击事件
 * 主要功能：
 * 1. 展示提现项信息
 * 2. 处理提现项点击事件
 * 3. 检查提现条件
 * 4. 显示提现限制提示
 */

public final class WithdrawItemAdapter extends BaseBindingAdapter {  // 继承自BaseBindingAdapter
    /**
     * Static redirect handle shared by every PatchProxy.proxy call in this class; whenever a call
     * reports isSupported, the redirected result is used and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once in the constructor; handleWithdrawClick assigns this exact value to tips in the
     * low-amount branches and later compares tips against it to choose the limit dialog over a
     * toast.
     */
    public final String limitTips;  // 提现限制提示文本
    /**
     * Supplies the child FragmentManager for both dialogs and the total amount used inside the
     * step-progress tips.
     */
    public final RedWithdrawDialog fragment;  // 关联的Fragment实例

    /**
     * Both arguments are cast without checks, so a binding other than NativeAdItemBinding or data
     * other than WithdrawInfoBean fails with ClassCastException.
     */
    @Override
    public final void bindItem(ViewBinding binding, Object data, int position) {
        if (PatchProxy.proxy(new Object[]{binding, data, new Integer(position)}, this, changeQuickRedirect, false, 4885, new Class[]{ViewBinding.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NativeAdItemBinding viewBinding = (NativeAdItemBinding) binding;
        WithdrawInfoBean item = (WithdrawInfoBean) data;
        // A second, typed redirect; the whole body runs only when neither redirect handles the
        // call.
        if (!PatchProxy.proxy(new Object[]{viewBinding, item, new Integer(position)}, this, changeQuickRedirect, false, 4882, new Class[]{NativeAdItemBinding.class, WithdrawInfoBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.xorString("", ""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.xorString("", ""));

            // The ratio is scaled by 100 before formatting, so a ratio of 0.05 reaches
            // formatDecimal as 5.0 and is followed by a suffix string.
            String ratioText = NumberFormatter.formatDecimal(item.getRatio() * 100) + StringDecoder.xorString("", "");
            Intrinsics.checkNotNullExpressionValue(ratioText, StringDecoder.xorString("", ""));
            viewBinding.subtitleText.setText(ratioText);

            // The displayed amount is balance times ratio, truncated toward zero by the long cast:
            // balance 1234 and ratio 0.05 give 61.7, shown as 61; handleWithdrawClick recomputes
            // the same product for its limit check.
            double amount = PreferManager.getAmountBalloon();
            long rmbCent = (long) (item.getRatio() * amount);
            String rmbText = NumberFormatter.formatLong(rmbCent);
            viewBinding.titleText.setText(rmbText);

            // A status of 0 is shown as 1; any other status is shown unchanged.
            String levelText = String.valueOf(item.getStatus() == 0 ? 1 : item.getStatus()) + StringDecoder.xorString("", "");
            Intrinsics.checkNotNullExpressionValue(levelText, StringDecoder.xorString("", ""));
            viewBinding.actionButton.setText(levelText);

            double curRatio = PreferManager.getCurUserRedWithdrawRatio();
            double itemRatio = item.getRatio();
            RelativeLayout relativeLayout = viewBinding.headerLayout;
            // Tiers whose ratio the user has reached, including the current one, get the green
            // button background; higher tiers get the gray one.
            if (curRatio >= itemRatio) {
                relativeLayout.setBackgroundResource(R.drawable.green_with_btn_bg);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.gray_with_btn_bg);
            }

            // Three visual states: the exactly matching current tier is opaque, a higher tier is
            // faded to 0.7 alpha, and a lower tier is opaque; each state uses its own background
            // color.
            boolean curRatioEqual = PreferManager.getCurUserRedWithdrawRatio() == item.getRatio();
            RadiusView bgView = viewBinding.radiusView;
            View rootLayout = viewBinding.rootLayout;
            if (curRatioEqual) {
                rootLayout.setAlpha(1.0f);
                bgView.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.xorString("", "")));
            } else {
                double curRatio2 = PreferManager.getCurUserRedWithdrawRatio();
                double itemRatio2 = item.getRatio();
                if (curRatio2 < itemRatio2) {
                    rootLayout.setAlpha(0.7f);
                    bgView.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.xorString("", "")));
                } else {
                    rootLayout.setAlpha(1.0f);
                    bgView.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.xorString("", "")));
                }
            }

            ViewHelper2.applyClickFeedback(relativeLayout);

            // Header and content layouts each get their own listener for the same item, so a tap
            // on either one acts on this row's tier.
            relativeLayout.setOnClickListener(new WithdrawItemClickListener(relativeLayout, this, item));

            ConstraintLayout containerLayout = viewBinding.contentLayout;
            containerLayout.setOnClickListener(new WithdrawItemClickListener(containerLayout, this, item));
        }
    }

    public WithdrawItemAdapter(RedWithdrawDialog fragment) {
        // The inflater singleton produces NativeAdItemBinding, which matches the cast in bindItem.
        super(WithdrawItemBindingInflater.INSTANCE);

        Intrinsics.checkNotNullParameter(fragment, StringDecoder.xorString("", ""));
        this.fragment = fragment;

        // Loaded here once, so every click on this adapter compares against the same text.
        this.limitTips = ResUtils.getString(R.string.limit_withdraw_tips);
    }

    /**
     * Static entry point that takes the adapter explicitly; it passes through a static redirect
     * and then an instance redirect before any work is done.
     */
    public static final void handleWithdrawClick(WithdrawItemAdapter adapter, WithdrawInfoBean item, boolean isAutoClick) {
        if (PatchProxy.proxy(new Object[]{adapter, item, new Byte(isAutoClick ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4886, new Class[]{WithdrawItemAdapter.class, WithdrawInfoBean.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        WithdrawItemAdapter withdrawItemAdapter = adapter;
        boolean autoClick = isAutoClick;
        WithdrawInfoBean withdrawInfo = item;

        if (PatchProxy.proxy(new Object[]{withdrawInfo, new Byte(autoClick ? (byte) 1 : (byte) 0)}, withdrawItemAdapter, changeQuickRedirect, false, 4883, new Class[]{WithdrawInfoBean.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Each tap is reported with the tier's ratio as the value, before any eligibility check.
        StatsReportHelper.commonReport(StringDecoder.xorString("", ""), StringDecoder.xorString("", ""), String.valueOf(withdrawInfo.getRatio()));

        // An empty tips string at the end means the tier may be claimed and the reward dialog
        // opens.
        String tips = "";
        double ratio = withdrawInfo.getRatio();
        double curRatio = PreferManager.getCurUserRedWithdrawRatio();
        // Reached tier: the only block is an amount below 0.1 after centsToYuan. Written as !(x >=
        // 0.1), it also treats a NaN amount as below the limit.
        if (ratio <= curRatio) {
            double amount = PreferManager.getAmountBalloon();
            long rmbCent = (long) (withdrawInfo.getRatio() * amount);
            double rmbYuan = NumberFormatter.centsToYuan(rmbCent);
            if (!(rmbYuan >= 0.1)) {
                tips = withdrawItemAdapter.limitTips;
            }
        } else {
            // 计算未解锁档位的提示文本
            PatchProxyResult tipsResult = PatchProxy.proxy(new Object[]{withdrawInfo}, withdrawItemAdapter, changeQuickRedirect, false, 4884, new Class[]{WithdrawInfoBean.class}, String.class);
            if (tipsResult.isSupported) {
                tips = (String) tipsResult.result;
            } else {
                int level = PreferManager.getCurUserStage();
                int status = withdrawInfo.getStatus();
                // True when the stage lies between the tier's status and errorCode, inclusive:
                // status 2, errorCode 5 and stage 3 give true, stage 6 gives false.
                boolean levelInRange = level <= withdrawInfo.getErrorCode() && status <= level;
                // The labeled block lets the finished-today case leave after setting its tip,
                // skipping the generic steps-remaining text.
                buildTips:
                {
                    if (withdrawInfo.accountMatches()) {
                        // When the stage is below the tier's status, the tip embeds the stages
                        // still needed: status 4 and stage 1 give 3.
                        if (level < withdrawInfo.getStatus()) {
                            tips = StringDecoder.xorString("", "")
                                    + (withdrawInfo.getStatus() - level)
                                    + StringDecoder.xorString("", "");
                        } else {
                            double amount = PreferManager.getAmountBalloon();
                            if (!(NumberFormatter.centsToYuan((long) (withdrawInfo.getRatio() * amount)) >= 0.1)) {
                                tips = withdrawItemAdapter.limitTips;
                            }
                        }
                    } else if (level < withdrawInfo.getStatus()) {
                        tips = StringDecoder.xorString("", "")
                                + (withdrawInfo.getStatus() - level)
                                + StringDecoder.xorString("", "");
                    } else if (DateUtils.isSameDay(System.currentTimeMillis(),
                            ((Number) PreferManager.getRealTipStepTime().get(0)).longValue())) {
                        tips = StringDecoder.xorString("", "");
                    } else {
                        // 统计步数达到5的天数
                        Map<String, Integer> stepProcess = (Map) PreferManager.getRealTipStepProcess().get(0);
                        int finishedDays = 0;
                        for (Map.Entry<String, Integer> entry : stepProcess.entrySet()) {
                            if (((Number) entry.getValue()).intValue() >= 5) {
                                finishedDays++;
                            }
                        }
                        // With fewer than two finished days, the stored map must be a HashMap, or
                        // this cast throws ClassCastException.
                        if (finishedDays < 2) {
                            HashMap<String, Integer> stepProcessMap = (HashMap) PreferManager.getRealTipStepProcess().get(0);
                            LinkedHashMap<String, Integer> finishedSteps = new LinkedHashMap<>();
                            for (Map.Entry<String, Integer> entry : stepProcessMap.entrySet()) {
                                if (((Number) entry.getValue()).intValue() >= 5) {
                                    finishedSteps.put(entry.getKey(), entry.getValue());
                                }
                            }
                            // With exactly one finished day, its key is picked through a
                            // lexicographic compareTo, which orders dates only if all keys share
                            // one fixed-width format.
                            if (finishedSteps.size() == 1) {
                                // 找出日期最晚的已完成记录
                                Iterator<Map.Entry<String, Integer>> iterator = finishedSteps.entrySet().iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                String latestKey = iterator.next().getKey();
                                while (iterator.hasNext()) {
                                    String key = iterator.next().getKey();
                                    if (latestKey.compareTo(key) < 0) {
                                        latestKey = key;
                                    }
                                }
                                // The only finished day is today, so the tip shows the fragment's
                                // total amount scaled by 100 and the block exits.
                                if (Intrinsics.areEqual(latestKey, DateUtils.getTodayString())) {
                                    tips = StringDecoder.xorString("", "")
                                            + NumberFormatter.formatDecimal(withdrawItemAdapter.fragment.getTotalAmount() * 100)
                                            + StringDecoder.xorString("", "");
                                    break buildTips;
                                }
                            }
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.xorString("", ""));
                            // Remaining steps for today are 5 minus today's count, with a missing
                            // entry counted as 0: a count of 3 gives 2.
                            Integer todaySteps = stepProcessMap.get(DateUtils.getTodayString());
                            tips = builder.append(5 - (todaySteps != null ? todaySteps : 0))
                                    .append(StringDecoder.xorString("", ""))
                                    .append(NumberFormatter.formatDecimal(withdrawItemAdapter.fragment.getTotalAmount() * 100))
                                    .append(StringDecoder.xorString("", "")).toString();
                        } else if (levelInRange) {
                            tips = StringDecoder.xorString("", "")
                                    + NumberFormatter.formatDecimal(withdrawInfo.getRatio() * 100)
                                    + StringDecoder.xorString("", "");
                        } else {
                            tips = StringDecoder.xorString("", "");
                        }
                    }
                }
            }
            // Any empty result in this locked-tier path is replaced by a fallback string from
            // StringDecoder.
            boolean z = tips.length() == 0;
            if (z) {
                tips = StringDecoder.xorString("", "");
            }
        }

        // Three outcomes follow: empty tips open the reward dialog, tips equal to limitTips open
        // the limit dialog, and anything else becomes a toast.
        boolean whenGetLuckedTips = tips.length() == 0;
        if (whenGetLuckedTips) {
            RewardDialog dialog = RewardDialog.Companion.newInstance(PreferManager.getCoinSdkRedPkgAmount(), false);
            // autoClick is carried only into CloseCallback, which becomes the dialog's
            // secondaryCallback unless redirect 5039 handles the assignment.
            CloseCallback closeCallback = new CloseCallback(autoClick);
            if (!PatchProxy.proxy(new Object[]{closeCallback}, dialog, RewardDialog.changeQuickRedirect, false, 5039, new Class[]{Function0.class}, Void.TYPE).isSupported) {
                StringDecoder.xorString("", "");
                dialog.secondaryCallback = closeCallback;
            }
            dialog.setOnDismissCallback(new WithdrawDismissAction(withdrawItemAdapter));

            FragmentManager childFragmentManager = withdrawItemAdapter.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.xorString("", ""));

            // The tag is the current time in milliseconds, so each show gets a new tag.
            dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        } else {
            // Content equality, not identity: any tip text equal to limitTips takes the
            // limit-dialog path.
            if (Intrinsics.areEqual(withdrawItemAdapter.limitTips, tips)) {
                StatsReportHelper.commonReport(StringDecoder.xorString("", ""), StringDecoder.xorString("", ""), StringDecoder.xorString("", ""));

                WithdrawLimitDialog.Companion companion = WithdrawLimitDialog.Companion;
                // A redirect may supply the dialog instance; otherwise a new WithdrawLimitDialog
                // is created.
                PatchProxyResult dialogResult = PatchProxy.proxy(new Object[0], companion, WithdrawLimitDialog.Companion.changeQuickRedirect, false, 4955, new Class[0], WithdrawLimitDialog.class);
                WithdrawLimitDialog dialog;
                if (dialogResult.isSupported) {
                    dialog = (WithdrawLimitDialog) dialogResult.result;
                } else {
                    dialog = new WithdrawLimitDialog();
                }
                ContentSupplier contentSupplier = new ContentSupplier(withdrawItemAdapter);
                // The content supplier is set directly on the dialog unless redirect 4951 handles
                // it.
                if (!PatchProxy.proxy(new Object[]{contentSupplier}, dialog, WithdrawLimitDialog.changeQuickRedirect, false, 4951, new Class[]{Function0.class}, Void.TYPE).isSupported) {
                    StringDecoder.xorString("", "");
                    dialog.contentSupplier = contentSupplier;
                }

                FragmentManager childFragmentManager = withdrawItemAdapter.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.xorString("", ""));

                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            } else {
                // Other tips are reported with the tip text itself as the value and then shown
                // through the shared ToastHelper instance as HTML.
                StatsReportHelper.commonReport(StringDecoder.xorString("", ""), StringDecoder.xorString("", ""), tips);
                Object instance = ToastHelper.instance;

                ((ToastHelper) instance).showHtml(tips);
            }
        }
    }
}
