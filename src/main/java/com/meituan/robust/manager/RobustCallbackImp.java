package com.meituan.robust.manager;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.utils.EnhancedRobustUtils;

import java.util.List;

/**
 * What AppPatchExecutor tells about its work: logged, and failures handed to the exception
 * reporter that PatchManager.init registered.
 */
public final class RobustCallbackImp {
    private static final String TAG = "Robust";
    private final Context context;

    public RobustCallbackImp(Context context) {
        this.context = context;
    }

    public final void onPatchListFetched(boolean result, List<AppPatch> patches) {
        Log.d(TAG, "onPatchListFetched result: " + result + ", patches: " + (patches == null ? 0 : patches.size()));
    }

    public final void onPatchApplied(boolean result, AppPatch patch) {
        Log.d(TAG, "onPatchApplied result: " + result + ", patch: " + patch.getName());
    }

    public final void exceptionNotify(Throwable throwable, String where) {
        Log.e(TAG, "exceptionNotify where: " + where, throwable);
        if (EnhancedRobustUtils.exceptionReporter != null) {
            EnhancedRobustUtils.exceptionReporter.report(throwable);
        }
    }
}
