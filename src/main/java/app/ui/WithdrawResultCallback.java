/*
 * Applies the withdrawal endpoint's reply to local user state. The TimedValue fields and its
 * payload supply the balloon amount, red packet amount, level, stage, withdraw ratio and level
 * progress, each saved through PreferManager. Unusable ratio or progress values fall back to the
 * stored ones. Level thresholds stamp slots in a stored time list, an optional balloon refresh and
 * a WithdrawEvent follow, and the listener gets onSuccess. A null reply, an error event or any
 * exception during the update calls onFinish instead.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collection;

public final class WithdrawResultCallback implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CompletionListener callback;
    /**
     * When true, a successful update also calls BalloonManager's showBalloon with false and 0.0.
     */
    public final boolean refreshAfter;

    public WithdrawResultCallback(CompletionListener completionListener, boolean refreshAfter) {
        this.callback = completionListener;
        this.refreshAfter = refreshAfter;
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        if (PatchProxy.proxy(new Object[]{apiResponse}, this, changeQuickRedirect, false, 2731, new Class[]{ApiResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.callback != null) {
            this.callback.onFinish();
        }
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(Object response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2733, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts the untyped response to TimedValue. Any other type throws ClassCastException to
        // the caller, outside the try below.
        onResponse((TimedValue) response);
    }

    private void onResponse(TimedValue timedValue) {
        double userLevelProcess;
        double curUserRedWithdrawRatio;
        double userLevelProcess2;
        if (PatchProxy.proxy(new Object[]{timedValue}, this, changeQuickRedirect, false, 2732, new Class[]{TimedValue.class}, Void.TYPE).isSupported) {
            return;
        }
        if (timedValue == null) {
            if (this.callback != null) {
                this.callback.onFinish();
            }
            return;
        }
        try {
            UserInfo userInfo = timedValue.payload;
            if (userInfo != null) {
                // A null withdrawalRatio throws NullPointerException on unboxing. The catch turns
                // that into onFinish before anything has been stored.
                Double d = userInfo.withdrawalRatio;
                double doubleValue = d.doubleValue();
                // Only a finite, positive ratio from the server is used; otherwise the stored one is kept.
                if (!((Double.isNaN(doubleValue) || Double.isInfinite(doubleValue) || doubleValue <= 0.0d) ? false : true)) {
                    d = null;
                }
                if (d != null) {
                    curUserRedWithdrawRatio = d.doubleValue();
                } else {
                    curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
                }
            } else {
                curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
            }
            UserInfo userInfo2 = timedValue.payload;
            if (userInfo2 != null) {
                Double d2 = userInfo2.levelUpgradeProgress;
                double doubleValue2 = d2.doubleValue();
                // Level progress accepts zero and negative values, and only NaN or infinity fall
                // back. Example: -0.5 is stored, while NaN keeps the stored progress.
                if (Double.isNaN(doubleValue2) || Double.isInfinite(doubleValue2)) {
                    d2 = null;
                }
                if (d2 != null) {
                    userLevelProcess2 = d2.doubleValue();
                } else {
                    userLevelProcess2 = PreferManager.getUserLevelProcess();
                }
                userLevelProcess = userLevelProcess2;
            } else {
                userLevelProcess = PreferManager.getUserLevelProcess();
            }
            // Stores timestamp divided by 100. If timestamp is an integer type, the remainder is
            // dropped, so 12345 becomes 123.
            PreferManager.setAmountBalloon(timedValue.timestamp / 100);
            PreferManager.setCoinSdkRedPkgAmount(timedValue.duration);
            PreferManager.setUserLevel(userInfo2 != null ? userInfo2.level : PreferManager.getUserLevel());
            // The stored stage is one above usageProgress, so a usageProgress of 4 stores 5.
            // Without a payload, the -1 and +1 cancel and the stored stage is written back
            // unchanged.
            PreferManager.setCurUserStage((userInfo2 != null ? userInfo2.usageProgress : PreferManager.getCurUserStage() - 1) + 1);
            PreferManager.setCurUserRedWithdrawRatio(curUserRedWithdrawRatio);
            PreferManager.setUserLevelProcess(userLevelProcess);
            // Reads the level just stored. At level 30 or above, slot 1 of the time list gets the
            // current time only while it is still 0, so later runs keep the first stamp. A list
            // shorter than two entries throws, which ends in onFinish after the earlier writes
            // have been kept.
            if (PreferManager.getUserLevel() >= 30) {
                ArrayList arrayList = CollectionUtils.toMutableList((Collection) PreferManager.getFakeTipStepTime());
                if (((Number) arrayList.get(1)).longValue() == 0) {
                    arrayList.set(1, Long.valueOf(System.currentTimeMillis()));
                }
                PreferManager.setFakeTipStepTime(arrayList);
            }
            // The same rule applies to slot 2 at level 36, so any level from 36 up stamps both
            // slots. The list then needs at least three entries.
            if (PreferManager.getUserLevel() >= 36) {
                ArrayList arrayList2 = CollectionUtils.toMutableList((Collection) PreferManager.getFakeTipStepTime());
                if (((Number) arrayList2.get(2)).longValue() == 0) {
                    arrayList2.set(2, Long.valueOf(System.currentTimeMillis()));
                }
                PreferManager.setFakeTipStepTime(arrayList2);
            }
            if (this.refreshAfter) {
                BalloonManager.getInstance().showBalloon(false, 0.0d);
            }
            AnimationObjectRegistry.add(new WithdrawEvent());
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e) {
            // An exception here leaves any earlier PreferManager writes in place while the
            // listener still gets onFinish.
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFinish();
            }
        }
    }
}
