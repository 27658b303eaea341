/*
 * Tracks whether the app is visible using two counters driven by Activity lifecycle callbacks. The
 * start/stop count decides the background state, and the resume/pause count decides the pause
 * state. When the last started activity stops while AdCacheManager holds a loaded SavedAdState,
 * checkReportDp reports it through reportDeepLink. When activities resume after a pause without
 * having gone to the background, the same pending state is handled as cancelled instead. Whichever
 * path runs first clears savedAdState, so the other path finds nothing to report.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int startedActivityCount = 0;  // 可见Activity计数（进入可见时+1）
    /**
     * Incremented in onActivityResumed and decremented in onActivityPaused; reset to 0 when the
     * pause state is entered.
     */
    public int resumedActivityCount = 0;
    /**
     * Set to true only inside checkReportDp and cleared when the first activity starts again.
     */
    public boolean inBackground = false;    // 全局是否在后台
    /**
     * Set when the resumed count reaches 0 and cleared by the next resume, which is the point
     * where the cancel handling runs.
     */
    public boolean inPauseState = false;   // 应用是否从resume到pause的状态

    public LifecycleTracker() {
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity act) {
        try {
            --this.resumedActivityCount;
            AppUtils.logDev("[SurviveLifeCallBack] countPRActivity -- ,result = " + this.resumedActivityCount + ",act = " + act + "， isPRBackground =" + this.inPauseState);
            // The inPauseState guard lets only the first drop to zero switch state; for example 1
            // -> 0 sets the flag, and the clamp undoes any drop below 0.
            if (this.resumedActivityCount <= 0 && !this.inPauseState) {
                this.resumedActivityCount = 0;
                AppUtils.logDev("[SurviveLifeCallBack] onActivityPaused: 应用进入pause");
                this.inPauseState = true;
            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(Activity act) {
        try {
            ++this.resumedActivityCount;
            AppUtils.logDev("[SurviveLifeCallBack] countPRActivity ++ ,result = " + this.resumedActivityCount + ",act = " + act);
            // Only a resume that ends a pause state continues past here; for example a count of 0
            // -> 1 with inPauseState true.
            if (this.resumedActivityCount >= 1 && this.inPauseState) {
                AppUtils.logDev("[SurviveLifeCallBack] onActivityResumed: 应用进入前台");
                this.inPauseState = false;
                // When not in background, no stop-to-zero has consumed the saved state, so a
                // loaded state here is treated as the dialog being cancelled.
                if (!this.inBackground) {
                    AppUtils.logDev("[SurviveLifeCallBack] 应用仍处于前台状态");
                    SavedAdState savedAdState = AdCacheManager.getInstance().savedAdState;
                    if (savedAdState != null && savedAdState.loaded) {
                        AppUtils.logDebug("[SurviveLifeCallBack] 用户点击了弹框--取消--");
                        NativeAdModel ad = savedAdState.adSession;
                        // The session's dpFailedJumpH5 flag chooses whether handleAdAction runs as
                        // a fallback before the error report.
                        if (ad != null && ad.dpFailedJumpH5) {
                            AppUtils.logDev("[SurviveLifeCallBack]  将要执行打开h5逻辑");
                            if (savedAdState.adManager != null) {
                                savedAdState.adManager.handleAdAction(savedAdState.adSession);
                            }
                        }
                        // The error report with code 2 is sent whether or not the fallback ran.
                        AdController2.reportDpError(2, savedAdState.adSession, null);
                        if (AdCacheManager.getInstance().reportCallback != null) {
                            AdCacheManager.getInstance().reportCallback.call();
                        }
                        // Clearing the saved state here stops checkReportDp from reporting the
                        // same session a second time.
                        AdCacheManager.getInstance().savedAdState = null;
                    }
                } else if (this.inBackground) {
                    AppUtils.logDev("[SurviveLifeCallBack] onActivityResumed: 应用未在前台");
                }

            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity act) {
        try {
            ++this.startedActivityCount;
            AppUtils.logDev("[SurviveLifeCallBack] countActivity ++ ,result = " + this.startedActivityCount + ",act = " + act);

            // A value of exactly 1 marks the first start after the background state; later starts
            // leave the flag alone.
            if (this.startedActivityCount == 1 && this.inBackground) {
                AppUtils.logInfoTagged("[SurviveLifeCallBack] app resume");
                this.inBackground = false;
            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onActivityStopped(Activity act) {
        try {
            --this.startedActivityCount;
            AppUtils.logDev("[SurviveLifeCallBack] onActivityStopped : , countActivity = " + this.startedActivityCount + ",act = " + act + "，isBackground = " + this.inBackground);
            // Works like the pause guard: reaching zero is handled once, and the count is clamped
            // back to 0.
            if (this.startedActivityCount <= 0 && !this.inBackground) {
                this.startedActivityCount = 0;
                AppUtils.logInfoTagged("[SurviveLifeCallBack]  alive Activity is 0");
                SavedAdState savedAdState = AdCacheManager.getInstance().savedAdState;
                // checkReportDp only runs when a loaded state is pending, so inBackground stays
                // false if the app leaves with nothing pending.
                boolean shouldReport = savedAdState != null && savedAdState.loaded;
                if (shouldReport) {
                    this.checkReportDp();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    // 标记进入后台，并上报待处理的dp状态
    public final synchronized void checkReportDp() {
        try {
            // Setting the background flag first means a later onActivityResumed takes the
            // background branch and skips the cancel report.
            this.inBackground = true;
            AppUtils.logDev("[SurviveLifeCallBack] checkReportDP start ");
            SavedAdState saved = AdCacheManager.getInstance().savedAdState;
            if (saved != null && saved.loaded) {
                AppUtils.logDebug("[SurviveLifeCallBack] 用户点击了弹框--确认--，或者已离开当前APP，需要上报dp tk");
                if (saved.adManager != null) {
                    saved.adManager.reportDeepLink(null, saved.adSession, null);
                }
                if (AdCacheManager.getInstance().reportCallback != null) {
                    AdCacheManager.getInstance().reportCallback.call();
                }
                // Clearing the saved state consumes it, so the resume path will not also report an
                // error for this session.
                AdCacheManager.getInstance().savedAdState = null;
            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
