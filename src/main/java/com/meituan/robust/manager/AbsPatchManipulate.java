package com.meituan.robust.manager;

import android.content.Context;

/**
 * Where patches come from (the kept file or the patch server): AppPatchExecutor asks for the
 * list, has each patch verified and made sure of on disk, then loads it.
 */
public abstract class AbsPatchManipulate {
    public abstract void fetchPatchList(Context context, AppPatchExecutor.FetchResultConsumer consumer);

    public abstract boolean verifyPatch(Context context, AppPatch patch);

    public abstract boolean ensurePatchExist(AppPatch patch);
}
