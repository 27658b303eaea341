package com.jaldeto.rewardmore.runtime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.ActivityTask;
import app.ui.ApiResponse;
import app.ui.AppUtils;
import app.ui.AppSettings;
import app.ui.BalloonManager;
import app.ui.BuilderHelper;
import app.ui.ClaimQuoteHelper;
import app.ui.DispatchRunnable3;
import app.ui.JsonHttpRequest;
import app.ui.JsonResponseCallback;
import app.ui.LabeledCount;
import app.ui.LogUtils;
import app.ui.LoginCallback;
import app.ui.PostTask;
import app.ui.QuoteListener;
import app.ui.RewardAdManager;
import app.ui.RewardReporter;
import app.ui.StringDecoder;
import app.ui.ToastHelper;
import app.ui.ValuePair;
import app.ui.WithdrawRecorder;
import app.ui.WithdrawalApi;

import org.json.JSONException;
import org.json.JSONObject;

public class RuntimeBridge {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Object COCOS_REWARD_TOAST_LOCK = new Object();
    private static final String DEFAULT_AD_SOURCE = StringDecoder.decode("", "");
    private static final String AD_SOURCE_LUCKY = StringDecoder.decode("", "");
    private static final String AD_SOURCE_STAGE = StringDecoder.decode("", "");
    private static final String AD_SOURCE_STAGE_MORE3 = StringDecoder.decode("", "");
    private static final String AD_SOURCE_LUCKY_SMALL = StringDecoder.decode("", "");
    private static final String AD_SOURCE_STAGE_SMALL = StringDecoder.decode("", "");
    private static final String AD_SOURCE_DOUBLE = StringDecoder.decode("", "");
    private static final String COCOS_CLICK_BIG_KEY = StringDecoder.decode("", "");
    private static final String COCOS_ONLY_GET_ACTION = StringDecoder.decode("", "");
    private static final String TAG = StringDecoder.decode("", "");
    private static final long COCOS_REWARD_CLOSE_TOAST_DELAY_MS = 500L;
    private static final long JS_EXCEPTION_DEDUP_WINDOW_MS = 5000L;
    private static final int JS_EXCEPTION_SOURCE_MAX_LENGTH = 128;
    private static final int JS_EXCEPTION_MESSAGE_MAX_LENGTH = 1000;
    private static final int JS_EXCEPTION_STACK_MAX_LENGTH = 12000;
    private static final int WX_WITHDRAW_STAGE_ID_L1_SECOND = -10001;
    private static final int AD_REWARD_TYPE_NORMAL = 2;
    private static final int AD_REWARD_TYPE_UNLOCK = 3;
    private static final int AD_REWARD_TYPE_FORCE_RED = 4;

    private static volatile String lastJsExceptionFingerprint = "";
    private static volatile long lastJsExceptionReportTime = 0L;
    private static volatile Activity currentActivity = null;

    // lucky / stage 两类广告来源的连续失败次数
    private static int cocosLuckyAdFailureCount = 0;
    private static int cocosStageAdFailureCount = 0;

    private static volatile boolean runtimeHostResumed = false;
    private static String pendingCocosRewardToastMessage = null;
    private static volatile WeakReference<Activity> pendingLaunchHostRef = null;

    private static volatile Bitmap pendingLaunchSnapshotBitmap = null;

    // 正在提交进度的关卡，避免重复提交
    private static int pendingCocosPassStageSubmitting = 0;

    private static boolean isCocosRewardDialogAdSource(String adSource) {
        return AD_SOURCE_LUCKY.equals(adSource)
                || AD_SOURCE_STAGE.equals(adSource)
                || AD_SOURCE_STAGE_MORE3.equals(adSource);
    }

    private static boolean isCocosRewardPopupAdSource(String adSource) {
        return isCocosRewardDialogAdSource(adSource)
                || AD_SOURCE_LUCKY_SMALL.equals(adSource)
                || AD_SOURCE_STAGE_SMALL.equals(adSource);
    }

    private static void logI(String msg) {
    }

    private static void logD(String msg) {
    }

    private static void logW(String msg) {
    }

    private static void logE(String msg) {
    }

    private static void logE(String msg, Throwable e) {
    }

    public static void showRewardAd(final String amountText, final String stageId) {
        showRewardAd(amountText, stageId, String.valueOf(AD_REWARD_TYPE_NORMAL), DEFAULT_AD_SOURCE);
    }

    public static void showRewardAd(final String amountText, final String stageId, final String rewardTypeText) {
        showRewardAd(amountText, stageId, rewardTypeText, DEFAULT_AD_SOURCE);
    }

    public static void showRewardAd(final String amountText, final String stageId, final String rewardTypeText, final String adSourceText) {
        final String adSource = normalizeAdSource(adSourceText);
        final String placementId = StringDecoder.decode("", "") + stageId;
        final int threshold = getCocosRewardDialogDismissThreshold();
        final int currentFailureCount = getCocosRewardDialogCurrentFailureCount(adSource);
        logD(StringDecoder.decode("", "") + amountText
                + StringDecoder.decode("", "") + stageId
                + StringDecoder.decode("", "") + rewardTypeText
                + StringDecoder.decode("", "") + adSource);
        logCocosAdClose(StringDecoder.decode("", "") + adSource
                + StringDecoder.decode("", "") + stageId
                + StringDecoder.decode("", "") + rewardTypeText
                + StringDecoder.decode("", "") + currentFailureCount
                + StringDecoder.decode("", "") + threshold
                + StringDecoder.decode("", "") + Math.min(currentFailureCount + 1, threshold));
        if (currentActivity == null) {
            logE(StringDecoder.decode("", ""));
            notifyAdCallback(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            handleCocosRewardFailureForSource(adSource, StringDecoder.decode("", ""));
            return;
        }
        long baseAmount = 0L;
        try {
            baseAmount = Long.parseLong(amountText);
        } catch (Exception e) {
            logW(StringDecoder.decode("", "") + amountText + StringDecoder.decode("", ""));
        }
        int longRewardType = AD_REWARD_TYPE_NORMAL;
        try {
            longRewardType = Integer.parseInt(rewardTypeText);
        } catch (Exception e) {
            logW(StringDecoder.decode("", "") + rewardTypeText + StringDecoder.decode("", ""));
        }
        if (longRewardType != AD_REWARD_TYPE_NORMAL
                && longRewardType != AD_REWARD_TYPE_UNLOCK
                && longRewardType != AD_REWARD_TYPE_FORCE_RED) {
            logW(StringDecoder.decode("", "") + longRewardType + StringDecoder.decode("", ""));
            longRewardType = AD_REWARD_TYPE_NORMAL;
        }
        final int rewardType = longRewardType;
        // 强制红包按普通奖励类型拉起广告
        final int stageType = rewardType == AD_REWARD_TYPE_FORCE_RED ? AD_REWARD_TYPE_NORMAL : rewardType;

        showCocosRewardPreAdToast(adSource, rewardType);

        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    logD(StringDecoder.decode("", "") + stageId);

                    RewardRequest req = new RewardRequest();
                    req.stageId = stageId;
                    req.rewardType = rewardType;
                    req.adSource = adSource;

                    RewardAdManager.showRewardAdInternal(
                            getCurrentActivity(),
                            placementId,
                            new AdEventListener(req),
                            5,
                            stageType,
                            adSource
                    );
                    logD(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    logE(StringDecoder.decode("", ""), e);
                    showRewardToast(StringDecoder.decode("", ""));
                    dispatchAdCallback(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                    reportRewardFailure(adSource, StringDecoder.decode("", ""));
                }
            }
        });
    }

    private static void showCocosRewardPreAdToast(String adSource, int rewardType) {
        final int layoutRes = getCocosRewardPreAdToastLayout(adSource, rewardType);
        if (layoutRes == 0) {
            return;
        }
        Activity activity = currentActivity;
        if (activity == null) {
            logW(StringDecoder.decode("", "") + adSource);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ToastHelper.showLayoutWithDuration(layoutRes, 1);
                } catch (Exception e) {
                    logE(StringDecoder.decode("", ""), e);
                }
            }
        });
    }

    public static final class RewardRequest {
        public String stageId = "";
        public String adSource = StringDecoder.decode("", "");
        public int rewardType = 2;
        public long amount = 0;
        public boolean closed = false;
        public boolean canClaim = false;
        public boolean claimed = false;
        public boolean cancelled = false;
        public boolean failed = false;
        public boolean settled = false;
    }

    public static void dispatchAdCallback(final String processName, final String amountStr) {
        notifyAdCallback(processName, amountStr);
    }

    public static boolean isDialogAdSource(String adSource) {
        return isCocosRewardDialogAdSource(adSource);
    }

    public static void reportRewardFailure(String adSource, String branchName) {
        handleCocosRewardFailureForSource(adSource, branchName);
    }

    public static void closeReward(RewardRequest reward) {
        handleRewardOnClose(reward);
    }

    public static void queueRewardToastAfterResume(String message) {
        showCocosRewardToastAfterHostResume(message);
    }

    public static boolean settleReward(RewardRequest reward) {
        return trySettleReward(reward);
    }

    public static int getFailureCount(String adSource) {
        return getCocosRewardDialogCurrentFailureCount(adSource);
    }

    public static int getDismissThreshold() {
        return getCocosRewardDialogDismissThreshold();
    }

    public static int resetFailureCount(String adSource) {
        return resetCocosRewardDialogFailureCount(adSource);
    }

    private static synchronized boolean shouldNotifyCocosAdClosedAfterFailure(String adSource, String reason) {
        if (!isCocosRewardDialogAdSource(adSource)) {
            logCocosAdClose(StringDecoder.decode("", "") + adSource
                    + StringDecoder.decode("", "") + reason
                    + StringDecoder.decode("", "") + getCocosRewardDialogDismissThreshold());
            return false;
        }

        int dismissThreshold = getCocosRewardDialogDismissThreshold();
        // 连续失败次数达到阈值时通知 JS 关闭弹窗并清零计数
        if (AD_SOURCE_LUCKY.equals(adSource)) {
            int failureCount = cocosLuckyAdFailureCount + 1;
            cocosLuckyAdFailureCount = failureCount;
            if (failureCount >= dismissThreshold) {
                StatsReportHelper.reportCocosSas(StringDecoder.decode("", ""), adSource,
                        failureCount, dismissThreshold, reason);
                cocosLuckyAdFailureCount = 0;
                logCocosAdClose(StringDecoder.decode("", "") + adSource
                        + StringDecoder.decode("", "") + reason
                        + StringDecoder.decode("", "") + failureCount
                        + StringDecoder.decode("", "") + dismissThreshold
                        + StringDecoder.decode("", ""));
                logD(StringDecoder.decode("", "") + dismissThreshold);
                return true;
            }
            StatsReportHelper.reportCocosSas(StringDecoder.decode("", ""), adSource,
                    failureCount, dismissThreshold, reason);
            logCocosAdClose(StringDecoder.decode("", "") + adSource
                    + StringDecoder.decode("", "") + reason
                    + StringDecoder.decode("", "") + failureCount
                    + StringDecoder.decode("", "") + dismissThreshold);
            logD(StringDecoder.decode("", "") + failureCount
                    + StringDecoder.decode("", "") + dismissThreshold);
        } else {
            int failureCount = cocosStageAdFailureCount + 1;
            cocosStageAdFailureCount = failureCount;
            if (failureCount >= dismissThreshold) {
                StatsReportHelper.reportCocosSas(StringDecoder.decode("", ""), adSource,
                        failureCount, dismissThreshold, reason);
                cocosStageAdFailureCount = 0;
                logCocosAdClose(StringDecoder.decode("", "") + adSource
                        + StringDecoder.decode("", "") + reason
                        + StringDecoder.decode("", "") + failureCount
                        + StringDecoder.decode("", "") + dismissThreshold
                        + StringDecoder.decode("", ""));
                logD(StringDecoder.decode("", "") + dismissThreshold);
                return true;
            }
            StatsReportHelper.reportCocosSas(StringDecoder.decode("", ""), adSource,
                    failureCount, dismissThreshold, reason);
            logCocosAdClose(StringDecoder.decode("", "") + adSource
                    + StringDecoder.decode("", "") + reason
                    + StringDecoder.decode("", "") + failureCount
                    + StringDecoder.decode("", "") + dismissThreshold);
            logD(StringDecoder.decode("", "") + failureCount
                    + StringDecoder.decode("", "") + dismissThreshold);
        }
        return false;
    }

    public static boolean isPopupAdSource(String adSource) {
        return isCocosRewardPopupAdSource(adSource);
    }

    private static synchronized int resetCocosRewardDialogFailureCount(String adSource) {
        if (AD_SOURCE_LUCKY.equals(adSource) || AD_SOURCE_LUCKY_SMALL.equals(adSource)) {
            int count = cocosLuckyAdFailureCount;
            cocosLuckyAdFailureCount = 0;
            return count;
        }
        if (AD_SOURCE_STAGE.equals(adSource) || AD_SOURCE_STAGE_MORE3.equals(adSource)
                || AD_SOURCE_STAGE_SMALL.equals(adSource)) {
            int count = cocosStageAdFailureCount;
            cocosStageAdFailureCount = 0;
            return count;
        }
        return 0;
    }

    public static void resetCocosRewardDialogFailureCountForSmallClaim(String buyKey, String adSourceText, String action) {
        if (!COCOS_CLICK_BIG_KEY.equals(buyKey) || !COCOS_ONLY_GET_ACTION.equals(action)) {
            return;
        }
        String adSource = resolveCocosSmallClaimResetSource(adSourceText);
        if (adSource == null) {
            return;
        }
        int previousFailureCount = resetCocosRewardDialogFailureCount(adSource);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(adSource);
        builder.append(StringDecoder.decode("", ""));
        builder.append(adSourceText);
        builder.append(StringDecoder.decode("", ""));
        builder.append(action);
        builder.append(StringDecoder.decode("", ""));
        builder.append(previousFailureCount);
        builder.append(StringDecoder.decode("", ""));
        BuilderHelper.appendValue(builder, getCocosRewardDialogCurrentFailureCount(adSource), "", "");
        logCocosAdClose(builder.append(getCocosRewardDialogDismissThreshold()).toString());
    }

    private static String resolveCocosSmallClaimResetSource(String adSource) {
        if (AD_SOURCE_LUCKY.equals(adSource) || AD_SOURCE_LUCKY_SMALL.equals(adSource)) {
            return AD_SOURCE_LUCKY;
        }
        if (AD_SOURCE_STAGE.equals(adSource) || AD_SOURCE_STAGE_MORE3.equals(adSource)
                || AD_SOURCE_STAGE_SMALL.equals(adSource)) {
            return AD_SOURCE_STAGE;
        }
        return null;
    }

    private static synchronized int getCocosRewardDialogCurrentFailureCount(String adSource) {
        if (AD_SOURCE_LUCKY.equals(adSource) || AD_SOURCE_LUCKY_SMALL.equals(adSource)) {
            return cocosLuckyAdFailureCount;
        }
        if (AD_SOURCE_STAGE.equals(adSource) || AD_SOURCE_STAGE_MORE3.equals(adSource)
                || AD_SOURCE_STAGE_SMALL.equals(adSource)) {
            return cocosStageAdFailureCount;
        }
        return 0;
    }

    private static int getCocosRewardDialogDismissThreshold() {
        try {
            return Math.max(1, AppSettings.getConfig().getDismissConfig().getValue());
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return 1;
        }
    }

    private static void handleRewardOnClose(RewardRequest reward) {
        try {
            if (reward.rewardType == AD_REWARD_TYPE_UNLOCK) {
                long normalSteps = BalloonManager.getInstance().stepAccumulator;
                long amountBalloon = PreferManager.getAmountBalloon();
                String result = String.format(StringDecoder.decode("", ""), 0, 0, amountBalloon, normalSteps);
                notifyAdCallback(StringDecoder.decode("", ""), result);
                logD(StringDecoder.decode("", ""));
                return;
            }
            final int stageId = Integer.parseInt(reward.stageId);
            long moneyAmount;
            if (reward.canClaim && !reward.claimed && !reward.cancelled) {
                moneyAmount = reward.amount;
                logD(StringDecoder.decode("", "") + moneyAmount + StringDecoder.decode("", ""));
            } else {
                logD(StringDecoder.decode("", ""));
                moneyAmount = 0L;
            }
            if (reward.rewardType == AD_REWARD_TYPE_FORCE_RED
                    || isCocosRewardPopupAdSource(reward.adSource)) {
                long normalSteps = BalloonManager.getInstance().stepAccumulator;
                long amountBalloon = PreferManager.getAmountBalloon();
                String result = String.format(StringDecoder.decode("", ""), moneyAmount, 0, amountBalloon, normalSteps);
                notifyAdCallback(StringDecoder.decode("", ""), result);
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                logD(StringDecoder.decode("", "") + moneyAmount + StringDecoder.decode("", ""));
                return;
            }
            final long pendingMoney = moneyAmount;
            long normalSteps = BalloonManager.getInstance().stepAccumulator;
            logD(StringDecoder.decode("", "") + normalSteps + StringDecoder.decode("", ""));
            ClaimQuoteHelper.requestQuote(normalSteps, 0, new QuoteListener() {
                @Override
                public final void onQuote(LabeledCount result) {
                    long finalStepWithoutLogin;
                    if (result.compact) {
                        finalStepWithoutLogin = result.count;
                        WithdrawRecorder.saveRecord(stageId, finalStepWithoutLogin);
                        logD(StringDecoder.decode("", "") + finalStepWithoutLogin + StringDecoder.decode("", ""));
                    } else {
                        logW(StringDecoder.decode("", "") + result.label);
                        finalStepWithoutLogin = 0L;
                    }

                    long normalSteps = BalloonManager.getInstance().stepAccumulator;
                    long amountBalloon = PreferManager.getAmountBalloon();
                    String commandText = String.format(StringDecoder.decode("", ""),
                            pendingMoney, finalStepWithoutLogin, amountBalloon, normalSteps);
                    notifyAdCallback(StringDecoder.decode("", ""), commandText);
                    logD(StringDecoder.decode("", "") + pendingMoney
                            + StringDecoder.decode("", "") + finalStepWithoutLogin
                            + StringDecoder.decode("", "") + normalSteps
                            + StringDecoder.decode("", ""));
                }
            });
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            showCocosRewardToast(StringDecoder.decode("", ""));
        }
    }

    public static void showRewardToast(final String message) {
        showCocosRewardToast(message);
    }

    private static void handleCocosRewardFailure(RewardRequest reward, String reason) {
        if (reward == null) {
            return;
        }
        synchronized (reward) {
            if (reward.failed) {
                logCocosAdClose(StringDecoder.decode("", "") + reward.adSource
                        + StringDecoder.decode("", "") + reason
                        + StringDecoder.decode("", "") + getCocosRewardDialogCurrentFailureCount(reward.adSource)
                        + StringDecoder.decode("", "") + getCocosRewardDialogDismissThreshold());
                return;
            }
            reward.failed = true;
            logCocosAdClose(StringDecoder.decode("", "") + reward.adSource
                    + StringDecoder.decode("", "") + reason
                    + StringDecoder.decode("", "") + getCocosRewardDialogCurrentFailureCount(reward.adSource)
                    + StringDecoder.decode("", "") + getCocosRewardDialogDismissThreshold());
        }
        handleCocosRewardFailureForSource(reward.adSource, reason);
    }

    private static void handleCocosRewardFailureForSource(String source, String reason) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(source);
        builder.append(StringDecoder.decode("", ""));
        builder.append(reason);
        builder.append(StringDecoder.decode("", ""));
        BuilderHelper.appendValue(builder, getCocosRewardDialogCurrentFailureCount(source), "", "");
        logCocosAdClose(builder.append(getCocosRewardDialogDismissThreshold()).toString());
        if (!isCocosRewardDialogAdSource(source)) {
            logCocosAdClose(StringDecoder.decode("", "") + source
                    + StringDecoder.decode("", "") + reason);
            return;
        }
        if (shouldNotifyCocosAdClosedAfterFailure(source, reason)) {
            StringBuilder notifyBuilder = new StringBuilder();
            notifyBuilder.append(StringDecoder.decode("", ""));
            notifyBuilder.append(source);
            notifyBuilder.append(StringDecoder.decode("", ""));
            notifyBuilder.append(reason);
            notifyBuilder.append(StringDecoder.decode("", ""));
            BuilderHelper.appendValue(notifyBuilder, getCocosRewardDialogCurrentFailureCount(source), "", "");
            logCocosAdClose(notifyBuilder.append(getCocosRewardDialogDismissThreshold()).toString());
            notifyAdCallback(StringDecoder.decode("", ""), "");
            logCocosAdClose(StringDecoder.decode("", "") + source
                    + StringDecoder.decode("", "") + reason);
        } else {
            StringBuilder retainBuilder = new StringBuilder();
            retainBuilder.append(StringDecoder.decode("", ""));
            retainBuilder.append(source);
            retainBuilder.append(StringDecoder.decode("", ""));
            retainBuilder.append(reason);
            retainBuilder.append(StringDecoder.decode("", ""));
            BuilderHelper.appendValue(retainBuilder, getCocosRewardDialogCurrentFailureCount(source), "", "");
            logCocosAdClose(retainBuilder.append(getCocosRewardDialogDismissThreshold()).toString());
        }
    }

    private static void logCocosAdClose(String msg) {
        StringDecoder.decode("", "");
    }

    public static void logAdClose(String msg) {
        logCocosAdClose(msg);
    }

    public static void dispatchJavaScript(String functionName, String data) {
        notifyJavaScript(functionName, data);
    }

    public static boolean isRuntimeActive() {
        return currentActivity != null;
    }

    public static boolean isRuntimeHostResumed() {
        return runtimeHostResumed;
    }

    public static Object getCocosRewardToastLock() {
        return COCOS_REWARD_TOAST_LOCK;
    }

    public static String getPendingCocosRewardToastMessage() {
        return pendingCocosRewardToastMessage;
    }

    public static void setPendingCocosRewardToastMessage(String message) {
        pendingCocosRewardToastMessage = message;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void logErrorMessage(String message) {
        logE(message);
    }

    public static void logError(String msg, Exception e) {
        logE(msg, e);
    }

    public static void reportJsException(String signalName, String message, String stack) {
        try {
            String normalizedSignalName = normalizeJsExceptionText(signalName, JS_EXCEPTION_SOURCE_MAX_LENGTH);
            if (normalizedSignalName.isEmpty()) {
                normalizedSignalName = StringDecoder.decode("", "");
            }

            String normalizedMessage = normalizeJsExceptionText(message, JS_EXCEPTION_MESSAGE_MAX_LENGTH);
            if (normalizedMessage.isEmpty()) {
                normalizedMessage = StringDecoder.decode("", "");
            }

            String normalizedStack = normalizeJsExceptionText(stack, JS_EXCEPTION_STACK_MAX_LENGTH);
            String stackPreview = normalizedStack.length() > 512
                    ? normalizedStack.substring(0, 512)
                    : normalizedStack;

            String fingerprint = normalizedSignalName + StringDecoder.decode("", "") + normalizedMessage
                    + StringDecoder.decode("", "") + stackPreview;
            long now = System.currentTimeMillis();
            // 相同异常在去重窗口内只上报一次
            synchronized (RuntimeBridge.class) {
                if (fingerprint.equals(lastJsExceptionFingerprint)
                        && now - lastJsExceptionReportTime < JS_EXCEPTION_DEDUP_WINDOW_MS) {
                    logW(StringDecoder.decode("", "") + normalizedMessage);
                    return;
                }
                lastJsExceptionFingerprint = fingerprint;
                lastJsExceptionReportTime = now;
            }

            StringBuilder stackDetail = new StringBuilder();
            stackDetail.append(StringDecoder.decode("", ""));
            stackDetail.append(normalizedSignalName);
            stackDetail.append(StringDecoder.decode("", ""));
            stackDetail.append(normalizedMessage);
            if (!normalizedStack.isEmpty()) {
                stackDetail.append(StringDecoder.decode("", ""));
                stackDetail.append(normalizedStack);
            }

            CrashReport.postCatchedException(new RuntimeException(stackDetail.toString()));
            logE(StringDecoder.decode("", "") + normalizedSignalName
                    + StringDecoder.decode("", "") + normalizedMessage);
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
        }
    }

    private static String normalizeJsExceptionText(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        String normalized = text.replace('\u0000', ' ').trim();
        if (normalized.length() <= maxLength) {
            return normalized;
        }
        return normalized.substring(0, maxLength) + StringDecoder.decode("", "");
    }

    private static void notifyAdCallback(final String functionName, final String data) {
        try {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String escapedData = data != null
                                ? data.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        .replace("\n", StringDecoder.decode("", ""))
                                : "";
                        CocosJavascriptJavaBridge.evalString(String.format(StringDecoder.decode("", ""),
                                functionName, escapedData));
                        logD(StringDecoder.decode("", "") + functionName
                                + StringDecoder.decode("", "") + escapedData);
                    } catch (Exception e) {
                        logE(StringDecoder.decode("", ""), e);
                    }
                }
            });
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
        }
    }

    private static void notifyJavaScript(final String functionName, final String data) {
        try {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String escapedData = data != null
                                ? data.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        .replace("\n", StringDecoder.decode("", ""))
                                : "";
                        String script = String.format(StringDecoder.decode("", ""), functionName, escapedData);
                        CocosJavascriptJavaBridge.evalString(script);
                        logD(StringDecoder.decode("", "") + functionName
                                + StringDecoder.decode("", "") + escapedData);
                    } catch (Exception e) {
                        logE(StringDecoder.decode("", ""), e);
                    }
                }
            });
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
        }
    }

    public static void notifySettingChanged(final String key, final boolean targetEnabled) {
        try {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String format = StringDecoder.decode("", "");
                        String enabledText = targetEnabled
                                ? StringDecoder.decode("", "")
                                : StringDecoder.decode("", "");
                        String script = String.format(format, key, enabledText);
                        CocosJavascriptJavaBridge.evalString(script);
                        logD(StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + targetEnabled);
                    } catch (Exception e) {
                        logE(StringDecoder.decode("", ""), e);
                    }
                }
            });
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
        }
    }

    private static void showDialog(final String type, final String desc, final String value) {
        showDialog(type, desc, value, 0L, 0.0, 0.0);
    }

    private static void showDialog(final String type, final String desc, final String value,
                                   final long targetAmount, final double upRateOld, final double upRateNew) {
        logD(StringDecoder.decode("", "") + type
                + StringDecoder.decode("", "") + desc
                + StringDecoder.decode("", "") + value);
        if (currentActivity == null) {
            logE(StringDecoder.decode("", ""));
            notifyJavaScript(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(getCurrentActivity(), RuntimeDialogActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), type);
                    intent.putExtra(StringDecoder.decode("", ""), desc);
                    intent.putExtra(StringDecoder.decode("", ""), value);
                    intent.putExtra(StringDecoder.decode("", ""), targetAmount);
                    intent.putExtra(StringDecoder.decode("", ""), upRateOld);
                    intent.putExtra(StringDecoder.decode("", ""), upRateNew);
                    getCurrentActivity().startActivity(intent);
                    logD(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + value);
                } catch (Exception e) {
                    logE(StringDecoder.decode("", ""), e);
                    dispatchJavaScript(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                }
            }
        });
    }

    public static void showStageLess3Dialog(final String title, final String amount) {
        showDialog(StringDecoder.decode("", ""), title, amount);
    }

    public static void showStageMore3Dialog(final String title, final String amount) {
        showDialog(StringDecoder.decode("", ""), title, amount);
    }

    public static void showRedWithdrawDialog(final String title, final String amount) {
        showDialog(StringDecoder.decode("", ""), title, amount);
    }

    public static void showWxWithdrawDialog(final String title, final String amount) {
        showDialog(StringDecoder.decode("", ""), title, amount);
    }

    public static void onWithdrawSuccess(long amountValue) {
        logD(StringDecoder.decode("", "") + amountValue);
        notifyJavaScript(StringDecoder.decode("", ""), String.valueOf(amountValue));
    }

    public static void onWithdrawFailed(String reason) {
        logD(StringDecoder.decode("", "") + reason);
        notifyJavaScript(StringDecoder.decode("", ""), reason == null ? StringDecoder.decode("", "") : reason);
    }

    public static void showSettingDialog() {
        showDialog(StringDecoder.decode("", ""), "", StringDecoder.decode("", ""));
    }

    public static synchronized boolean tryAcquireRedWithdrawGuideQuota() {
        try {
            int maxTipCount = Math.max(0, AppSettings.getConfig().getWithdrawTipLimit());
            int usedTipCount = Math.max(0, PreferManager.getRedWithdrawTipCount());
            if (maxTipCount > 0 && usedTipCount < maxTipCount) {
                int nextCount = usedTipCount + 1;
                PreferManager.setRedWithdrawTipCount(nextCount);
                logI(StringDecoder.decode("", "") + nextCount + StringDecoder.decode("", "") + maxTipCount);
                return true;
            }

            logI(StringDecoder.decode("", "") + usedTipCount + StringDecoder.decode("", "") + maxTipCount);
            return false;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return false;
        }
    }

    public static void openEmergentWithdraw(long targetAmount) {
        showEmergentWithdrawDialog(targetAmount);
    }

    public static void openUpRateDialog(double oldRate, double newRate) {
        showUpRateDialog(oldRate, newRate);
    }

    private static void showUpRateDialog(double oldRate, double newRate) {
        showDialog(StringDecoder.decode("", ""), "", StringDecoder.decode("", ""), 0L, oldRate, newRate);
    }

    private static void showEmergentWithdrawDialog(final long targetAmount) {
        showDialog(StringDecoder.decode("", ""), "",
                StringDecoder.decode("", ""),
                targetAmount, 0.0, 0.0);
    }

    public static String addFakeReward(String stageIdText, String quoteTypeText) {
        logD(StringDecoder.decode("", "") + stageIdText
                + StringDecoder.decode("", "") + quoteTypeText);
        try {
            int stageId = Integer.parseInt(stageIdText);
            int quoteType;
            try {
                quoteType = Integer.parseInt(quoteTypeText);
            } catch (Exception e) {
                logW(StringDecoder.decode("", "") + quoteTypeText
                        + StringDecoder.decode("", ""));
                quoteType = 1;
            }
            if (quoteType != 0 && quoteType != 1) {
                logW(StringDecoder.decode("", "") + quoteType
                        + StringDecoder.decode("", ""));
                quoteType = 1;
            }
            long balanceBefore = BalloonManager.getInstance().stepAccumulator;
            logD(StringDecoder.decode("", "") + balanceBefore
                    + StringDecoder.decode("", ""));
            LabeledCount quote = ClaimQuoteHelper.quote(quoteType, balanceBefore);
            if (!quote.compact) {
                String result = String.format(StringDecoder.decode("", ""), 0, balanceBefore);
                logW(StringDecoder.decode("", "") + quote.label);
                return result;
            }
            long rewardAmount = quote.count;
            WithdrawRecorder.saveRecord(stageId, rewardAmount);
            if (stageId == 1 || stageId == 2 || stageId == WX_WITHDRAW_STAGE_ID_L1_SECOND) {
                Map<String, WxRecordBean> recordMap = PreferManager.getWxWithdrawRecordMap();
                Map<String, WxRecordBean> map;
                if (recordMap != null) {
                    map = new HashMap<>(recordMap);
                } else {
                    map = new HashMap<>();
                }
                WxRecordBean bean = map.get(String.valueOf(stageId));
                if (bean != null) {
                    bean.setStatus(2);
                    map.put(String.valueOf(stageId), bean);
                    PreferManager.setWxWithdrawRecordMap(map);
                    logD(StringDecoder.decode("", "") + stageId);
                } else {
                    logW(StringDecoder.decode("", "") + stageId);
                }
            }
            long balanceAfter = BalloonManager.getInstance().stepAccumulator;
            logD(StringDecoder.decode("", "") + balanceAfter
                    + StringDecoder.decode("", "") + rewardAmount
                    + StringDecoder.decode("", ""));
            String result = String.format(StringDecoder.decode("", ""), rewardAmount, balanceAfter);
            logD(StringDecoder.decode("", "") + result);
            return result;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return StringDecoder.decode("", "");
        }
    }

    public static String addFixedFakeReward(String stageIdText, String amountText) {
        logD(StringDecoder.decode("", "") + stageIdText
                + StringDecoder.decode("", "") + amountText + StringDecoder.decode("", ""));
        try {
            int stageId = Integer.parseInt(stageIdText);
            long rewardAmount = Long.parseLong(amountText);
            long balanceBefore = BalloonManager.getInstance().stepAccumulator;
            logD(StringDecoder.decode("", "") + balanceBefore
                    + StringDecoder.decode("", ""));
            WithdrawRecorder.saveRecord(stageId, rewardAmount);
            if (stageId == 1 || stageId == 2 || stageId == WX_WITHDRAW_STAGE_ID_L1_SECOND) {
                Map<String, WxRecordBean> recordMap = PreferManager.getWxWithdrawRecordMap();
                Map<String, WxRecordBean> map;
                if (recordMap != null) {
                    map = new HashMap<>(recordMap);
                } else {
                    map = new HashMap<>();
                }
                WxRecordBean bean = map.get(String.valueOf(stageId));
                if (bean != null) {
                    bean.setStatus(2);
                    map.put(String.valueOf(stageId), bean);
                    PreferManager.setWxWithdrawRecordMap(map);
                    logD(StringDecoder.decode("", "") + stageId);
                } else {
                    logW(StringDecoder.decode("", "") + stageId);
                }
            }
            long balanceAfter = BalloonManager.getInstance().stepAccumulator;
            logD(StringDecoder.decode("", "") + balanceAfter
                    + StringDecoder.decode("", "") + rewardAmount
                    + StringDecoder.decode("", ""));
            String result = String.format(StringDecoder.decode("", ""), rewardAmount, balanceAfter);
            logD(StringDecoder.decode("", "") + result);
            return result;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return StringDecoder.decode("", "");
        }
    }

    public static void capturePendingLaunchSnapshot(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null && decorView.getWidth() > 0 && decorView.getHeight() > 0) {
                Bitmap snapshot;
                boolean drawingCacheEnabled = decorView.isDrawingCacheEnabled();
                boolean willNotCacheDrawing = decorView.willNotCacheDrawing();
                decorView.setDrawingCacheEnabled(true);
                decorView.setWillNotCacheDrawing(false);
                Bitmap drawingCache = decorView.getDrawingCache();
                if (drawingCache == null) {
                    // 没有绘制缓存时重新测量布局后再截图
                    decorView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0));
                    decorView.layout(0, 0, decorView.getMeasuredWidth(), decorView.getMeasuredHeight());
                    decorView.buildDrawingCache();
                    Bitmap rebuiltCache = decorView.getDrawingCache();
                    if (rebuiltCache != null) {
                        snapshot = Bitmap.createBitmap(rebuiltCache);
                    } else {
                        snapshot = Bitmap.createBitmap(decorView.getMeasuredWidth(), decorView.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                        decorView.draw(new Canvas(snapshot));
                    }
                } else {
                    snapshot = Bitmap.createBitmap(drawingCache);
                }
                decorView.destroyDrawingCache();
                decorView.setWillNotCacheDrawing(willNotCacheDrawing);
                decorView.setDrawingCacheEnabled(drawingCacheEnabled);
                if (snapshot == null) {
                    logD(StringDecoder.decode("", ""));
                    clearPendingLaunchSnapshot();
                    return;
                }
                synchronized (RuntimeBridge.class) {
                    pendingLaunchSnapshotBitmap = snapshot;
                }
                logD(StringDecoder.decode("", "")
                        + snapshot.getWidth() + StringDecoder.decode("", "") + snapshot.getHeight());
                return;
            }
            logD(StringDecoder.decode("", ""));
            clearPendingLaunchSnapshot();
            return;
        }
        logD(StringDecoder.decode("", ""));
        clearPendingLaunchSnapshot();
    }

    private static void clearPendingCocosPassStage(int passedStage) {
        int pendingStage = PreferManager.getPendingCocosPassStage();
        if (pendingStage > 0 && pendingStage <= passedStage) {
            PreferManager.setPendingCocosPassStage(0);
            logD(StringDecoder.decode("", "") + pendingStage);
        }
    }

    public static void clearPendingLaunchHost() {
        pendingLaunchHostRef = null;
        clearPendingLaunchSnapshot();
        logD(StringDecoder.decode("", ""));
    }

    public static synchronized void clearPendingLaunchSnapshot() {
        pendingLaunchSnapshotBitmap = null;
        logD(StringDecoder.decode("", ""));
    }

    public static void finishPendingLaunchHost() {
        WeakReference<Activity> hostRef = pendingLaunchHostRef;
        pendingLaunchHostRef = null;
        if (hostRef == null) {
            logD(StringDecoder.decode("", ""));
            return;
        }
        final Activity activity = hostRef.get();
        if (activity == null) {
            logD(StringDecoder.decode("", ""));
            return;
        }
        activity.runOnUiThread(() -> finishLaunchHostActivity(activity));
    }

    private static void finishLaunchHostActivity(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            logD(StringDecoder.decode("", "")
                    + activity.getClass().getSimpleName());
            return;
        }
        logD(StringDecoder.decode("", ""));
    }

    private static void flushPendingCocosRewardToast() {
        if (!runtimeHostResumed) {
            return;
        }
        final String message;
        synchronized (COCOS_REWARD_TOAST_LOCK) {
            String pendingMessage = pendingCocosRewardToastMessage;
            if (pendingMessage == null || pendingMessage.trim().isEmpty()) {
                return;
            }
            message = pendingCocosRewardToastMessage;
            pendingCocosRewardToastMessage = null;
        }
        MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!runtimeHostResumed) {
                    // 宿主未恢复时放回队列，等待下次 onResume 再显示
                    synchronized (COCOS_REWARD_TOAST_LOCK) {
                        if (pendingCocosRewardToastMessage == null
                                || pendingCocosRewardToastMessage.trim().isEmpty()) {
                            pendingCocosRewardToastMessage = message;
                        }
                    }
                    return;
                }
                logCocosAdClose(StringDecoder.decode("", "") + message);
                showCocosRewardToast(message);
            }
        }, COCOS_REWARD_CLOSE_TOAST_DELAY_MS);
    }

    public static String getAccountBalance() {
        try {
            logD(StringDecoder.decode("", ""));
            recoverPendingCocosPassStageIfNeeded();
            Iterator<WxRecordBean> iterator = PreferManager.getWxWithdrawRecordMap().values().iterator();
            long total = 0L;
            while (iterator.hasNext()) {
                WxRecordBean bean = iterator.next();
                if (bean.getStatus() != 1) {
                    total += bean.getAmount();
                }
            }
            BalloonManager.getInstance().stepAccumulator = total;
            logD(StringDecoder.decode("", "") + total
                    + StringDecoder.decode("", ""));
            long amountBalloon = PreferManager.getAmountBalloon();
            int curUserStage = PreferManager.getCurUserStage();
            String result = String.format(StringDecoder.decode("", ""), total, amountBalloon, curUserStage);
            logD(StringDecoder.decode("", "") + result);
            return result;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return StringDecoder.decode("", "");
        }
    }

    private static int getCocosRewardPreAdToastLayout(String adSource, int rewardType) {
        if (rewardType == AD_REWARD_TYPE_UNLOCK) {
            return 0;
        }
        if (AD_SOURCE_DOUBLE.equals(adSource)) {
            return R.layout.center_toast_video_double;
        }
        if (isCocosRewardPopupAdSource(adSource)) {
            return R.layout.center_toast_huge_reward;
        }
        return 0;
    }

    public static synchronized Bitmap getPendingLaunchSnapshot() {
        return pendingLaunchSnapshotBitmap;
    }

    private static boolean hasWithdrawRateChanged(double oldRate, double newRate) {
        return Math.abs(oldRate - newRate) > 1e-06;
    }

    public static String hasWxWithdrawRecord(String stageIdText, String amountText) {
        try {
            int stageId = Integer.parseInt(stageIdText);
            long amount = Long.parseLong(amountText);
            Map<String, WxRecordBean> recordMap = PreferManager.getWxWithdrawRecordMap();
            WxRecordBean bean;
            if (recordMap != null) {
                bean = recordMap.get(String.valueOf(stageId));
            } else {
                bean = null;
            }
            boolean hasRecord = bean != null && bean.getAmount() == amount;
            String result = String.format(StringDecoder.decode("", ""),
                    hasRecord ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            logD(StringDecoder.decode("", "") + stageId
                    + StringDecoder.decode("", "") + amount
                    + StringDecoder.decode("", "") + result);
            return result;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return StringDecoder.decode("", "");
        }
    }

    public static void hideLaunchOverlay() {
        if (!(currentActivity instanceof RuntimeHostActivity)) {
            logW(StringDecoder.decode("", ""));
            finishPendingLaunchHost();
            return;
        }
        RuntimeHostActivity hostActivity = (RuntimeHostActivity) currentActivity;
        if (!hostActivity.overlayHidden.compareAndSet(false, true)) {
            LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            hostActivity.runOnUiThread(new ActivityTask(hostActivity, 13));
        }
    }

    // Runs on the host's UI thread once the game has drawn: lifts the launch overlay.
    public static void handleActivity(Activity activity) {
        new DispatchRunnable3(activity, 13).run();
    }

    private static void markPendingCocosPassStage(int stage) {
        if (stage >= 3 && PreferManager.getPendingCocosPassStage() < stage) {
            PreferManager.setPendingCocosPassStage(stage);
            logD(StringDecoder.decode("", "") + stage);
        }
    }

    public static void markPendingPassStage(String stageText) {
        int stage = parseUserStage(stageText, StringDecoder.decode("", ""));
        if (stage <= 0) {
            return;
        }
        markPendingCocosPassStage(stage);
    }

    private static String normalizeAdSource(String adSource) {
        if (adSource == null) {
            return DEFAULT_AD_SOURCE;
        }
        String trimmed = adSource.trim();
        return trimmed.isEmpty() ? DEFAULT_AD_SOURCE : trimmed;
    }

    public static void onDialogError(String error) {
        logE(StringDecoder.decode("", "") + error);
        notifyJavaScript(StringDecoder.decode("", ""), error);
    }

    public static void onDialogShown() {
        logD(StringDecoder.decode("", ""));
        notifyJavaScript(StringDecoder.decode("", ""), "");
    }

    public static void onRuntimeHostResume() {
        runtimeHostResumed = true;
        flushPendingCocosRewardToast();
    }

    public static void onRuntimeHostPause() {
        runtimeHostResumed = false;
    }

    private static int parseUserStage(String stageText, String label) {
        try {
            return Integer.parseInt(stageText);
        } catch (Exception e) {
            logE(new StringBuilder(label).append(StringDecoder.decode("", "")).append(stageText)
                    .toString(), e);
            return 0;
        }
    }

    public static String previewFakeReward(String quoteTypeText) {
        logD(StringDecoder.decode("", "") + quoteTypeText);
        try {
            int quoteType;
            try {
                quoteType = Integer.parseInt(quoteTypeText);
            } catch (Exception e) {
                logW(StringDecoder.decode("", "") + quoteTypeText
                        + StringDecoder.decode("", ""));
                quoteType = 1;
            }
            if (quoteType != 0 && quoteType != 1) {
                logW(StringDecoder.decode("", "") + quoteType
                        + StringDecoder.decode("", ""));
                quoteType = 1;
            }
            long balance = BalloonManager.getInstance().stepAccumulator;
            LabeledCount quote = ClaimQuoteHelper.quote(quoteType, balance);
            if (!quote.compact) {
                String result = String.format(StringDecoder.decode("", ""), 0, balance);
                logW(StringDecoder.decode("", "") + quote.label);
                return result;
            }
            long rewardAmount = quote.count;
            String result = String.format(StringDecoder.decode("", ""), rewardAmount, balance + rewardAmount);
            logD(StringDecoder.decode("", "") + result);
            return result;
        } catch (Exception e) {
            logE(StringDecoder.decode("", ""), e);
            return StringDecoder.decode("", "");
        }
    }

    private static void recoverPendingCocosPassStageIfNeeded() {
        int pendingStage = PreferManager.getPendingCocosPassStage();
        if (pendingStage < 3) {
            return;
        }
        logD(StringDecoder.decode("", "") + pendingStage
                + StringDecoder.decode("", "") + PreferManager.getCurUserStage());
        submitCocosStageProgress(pendingStage);
        if (PreferManager.getCurUserStage() <= pendingStage) {
            PreferManager.setCurUserStage(pendingStage + 1);
        }
    }

    public static void setActivity(Activity activity) {
        currentActivity = activity;
        if (activity != null) {
            logD(StringDecoder.decode("", "") + activity.getClass().getSimpleName());
        } else {
            logD(StringDecoder.decode("", ""));
        }
    }

    public static void setPendingLaunchHost(Activity activity) {
        if (activity == null) {
            pendingLaunchHostRef = null;
            logD(StringDecoder.decode("", ""));
            return;
        }
        pendingLaunchHostRef = new WeakReference<>(activity);
        logD(StringDecoder.decode("", "")
                + activity.getClass().getSimpleName());
    }

    private static void showCocosRewardToast(final String message) {
        if (message != null && !message.trim().isEmpty()) {
            Activity activity = currentActivity;
            if (activity == null) {
                logW(StringDecoder.decode("", "") + message);
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ToastHelper.instance.showText(message);
                    } catch (Exception e) {
                        logE(StringDecoder.decode("", ""), e);
                    }
                }
            });
        }
    }

    private static void showCocosRewardToastAfterHostResume(String message) {
        if (message != null && !message.trim().isEmpty()) {
            synchronized (COCOS_REWARD_TOAST_LOCK) {
                pendingCocosRewardToastMessage = message;
            }
            logCocosAdClose(StringDecoder.decode("", "") + message);
            flushPendingCocosRewardToast();
        }
    }

    private static void submitCocosStageProgress(final int stage) {
        if (stage > 0 && pendingCocosPassStageSubmitting != stage) {
            pendingCocosPassStageSubmitting = stage;
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                object.put(StringDecoder.decode("", ""), String.valueOf(stage));
                logD(StringDecoder.decode("", "") + object.toString());
                RewardReporter rewardReporter = RewardReporter.getInstance();
                LoginCallback callback = new LoginCallback() {
                    @Override
                    public final void onMessage(String message) {
                        logD(StringDecoder.decode("", "") + message);
                    }

                    @Override
                    public final void onError(ApiResponse error) {
                        String message = error != null ? error.messageInfo : StringDecoder.decode("", "");
                        logE(StringDecoder.decode("", "") + message);
                        if (pendingCocosPassStageSubmitting == stage) {
                            pendingCocosPassStageSubmitting = 0;
                        }
                    }

                    @Override
                    public final void onResponse(@NonNull Object o) {
                        ValuePair result = (ValuePair) o;
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecoder.decode("", ""));
                        BuilderHelper.appendValue(builder, result.code, "", "");
                        logD(builder.append(result.amount).toString());
                        clearPendingCocosPassStage(stage);
                        double curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
                        WithdrawalApi.instance.withdraw(null, false);
                        if (result.code > 0) {
                            logD(StringDecoder.decode("", "") + result.code);
                            showEmergentWithdrawDialog(result.code);
                        } else {
                            double newRatio = result.amount;
                            if (newRatio > 0.0 && hasWithdrawRateChanged(curUserRedWithdrawRatio, newRatio)) {
                                logD(StringDecoder.decode("", "") + curUserRedWithdrawRatio
                                        + StringDecoder.decode("", "") + result.amount);
                                showUpRateDialog(curUserRedWithdrawRatio, result.amount);
                            }
                        }
                        if (pendingCocosPassStageSubmitting == stage) {
                            pendingCocosPassStageSubmitting = 0;
                        }
                    }
                };
                JsonHttpRequest request = new JsonHttpRequest(
                        AppUtils.buildSignedUrl(RewardReporter.getInstance().context, "https://rw.example/api/v1/users/progress"),
                        object, new JsonResponseCallback(callback));
                PostTask task = new PostTask(request);
                JsonHttpRequest.EXECUTOR.execute(task);
            } catch (JSONException e) {
                logE(StringDecoder.decode("", ""), e);
                if (pendingCocosPassStageSubmitting == stage) {
                    pendingCocosPassStageSubmitting = 0;
                }
            }
        }
    }

    private static boolean trySettleReward(RewardRequest reward) {
        synchronized (reward) {
            if (reward.rewardType == AD_REWARD_TYPE_UNLOCK) {
                return false;
            }
            if (!reward.closed || reward.settled) {
                return false;
            }
            if (!reward.canClaim && !reward.claimed && !reward.cancelled) {
                return false;
            }
            reward.settled = true;
        }
        handleRewardOnClose(reward);
        return true;
    }

    @SuppressLint("CheckResult")
    public static void updateUserStage(String stageText) {
        logD(StringDecoder.decode("", "") + stageText);
        int stage = parseUserStage(stageText, StringDecoder.decode("", ""));
        if (stage <= 0) {
            return;
        }
        markPendingCocosPassStage(stage);
        submitCocosStageProgress(stage);
    }

    public static void onRewardFailure(RewardRequest reward, String reason) {
        handleCocosRewardFailure(reward, reason);
    }

    public static void logWarning(String msg) {
        logW(msg);
    }

    public static void resetSubmittingStage() {
        pendingCocosPassStageSubmitting = 0;
    }

    public static boolean isWithdrawRateChanged(double oldRate, double newRate) {
        return hasWithdrawRateChanged(oldRate, newRate);
    }

    public static void logDebug(String msg) {
        logD(msg);
    }

    public static void clearPassStage(int stage) {
        clearPendingCocosPassStage(stage);
    }

    public static int getSubmittingStage() {
        return pendingCocosPassStageSubmitting;
    }
}
