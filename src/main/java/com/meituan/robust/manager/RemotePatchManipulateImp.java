package com.meituan.robust.manager;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.util.DecryptUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Patches from the patch server: the offered patch is downloaded, its hash checked (a bad one is
 * refused), decrypted into the kept patch file and recorded, so that loadLocalPatch finds it at
 * the next start.
 */
public final class RemotePatchManipulateImp extends AbsPatchManipulate {
    private final Context context;
    private final AnalyticsCallback analyticsCallback;

    public RemotePatchManipulateImp(Context context, AnalyticsCallback analyticsCallback) {
        this.context = context;
        this.analyticsCallback = analyticsCallback;
    }

    @Override
    public void fetchPatchList(Context context, AppPatchExecutor.FetchResultConsumer consumer) {
        List<AppPatch> list = new ArrayList<AppPatch>();
        JSONObject offered = PatchServer.INSTANCE.queryPatch();
        if (offered == null) {
            analyticsCallback.onFetchPatch(false, "");
            consumer.accept(list);
            return;
        }
        String name = offered.optString("name");
        String hash = offered.optString("hash");
        analyticsCallback.onFetchPatch(true, name);
        // The kept patch is this one: loadLocalPatch has loaded it already
        if (TextUtils.equals(hash, PatchPerfKt.getPatchHash(context)) && PatchPerfKt.hasPatch(context)) {
            consumer.accept(list);
            return;
        }
        String localPath = PatchPerfKt.getPatchFilePath(context);
        AppPatch patch = new AppPatch(name, offered.optString("url"), hash, localPath, localPath + ".download",
                PatchManager.INSTANCE.getPatchPackName() + ".PatchesInfoImpl", offered.optString("version"), false);
        list.add(patch);
        consumer.accept(list);
    }

    @Override
    public boolean verifyPatch(Context context, AppPatch patch) {
        File downloaded = new File(patch.getTempPath());
        boolean ok = PatchServer.INSTANCE.download(patch.getUrl(), downloaded);
        analyticsCallback.onDownloadPatch(ok, patch.getName());
        if (!ok) {
            return false;
        }
        try {
            if (!PatchManager.INSTANCE.checkPatch(downloaded, patch.getMd5())) {
                return false;
            }
            DecryptUtils.INSTANCE.decrypt(downloaded, new File(patch.getLocalPath()));
        } catch (Exception e) {
            analyticsCallback.onPatchException(e);
            return false;
        } finally {
            downloaded.delete();
        }
        PatchManager.INSTANCE.updatePatchInfo(patch.getName(), patch.getMd5());
        return true;
    }

    @Override
    public boolean ensurePatchExist(AppPatch patch) {
        String localPath = patch.getLocalPath();
        return localPath != null && new File(localPath).exists();
    }
}
