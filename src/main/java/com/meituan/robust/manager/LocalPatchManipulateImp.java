/*
 * Supplies the on-device patch to the patch executor. fetchPatchList builds one AppPatch from the
 * name, hash and file path stored through PatchPerfKt, ensurePatchExist then requires that path to
 * be set and to name an existing file, and verifyPatch accepts the patch after only null checks.
 * The class loaded from the patch is the configured pack name plus ".PatchesInfoImpl", so
 * PatchManager.init must run before fetching.
 */
package com.meituan.robust.manager;

import android.content.Context;

import java.util.ArrayList;

import app.ui.Assertions;
import app.ui.ComposerHelper;

/**
 * 本地补丁管理
 */
public final class LocalPatchManipulateImp extends AbsPatchManipulate {
    /**
     * 确保本地补丁存在
     * @param patch 补丁对象
     * @return 是否存在
     */
    @Override
    public boolean ensurePatchExist(AppPatch patch) {
        Assertions.checkNotNullParameter(
                patch,
                "patch");
        String localPath = patch.getLocalPath();
        // A null path returns false before any file lookup.
        return localPath != null && ComposerHelper.fileExists(localPath);
    }

    /**
     * 拉取补丁列表
     * @param context 上下文
     * @param consumer 拉取结果消费者
     */
    @Override
    public void fetchPatchList(Context context, AppPatchExecutor.FetchResultConsumer consumer) {
        Assertions.checkNotNullParameter(
                context,
                "context");
        Assertions.checkNotNullParameter(
                consumer,
                "consumer");
        // Every field starts null except the false flag and 255; the four setters below fill in
        // what the local patch needs.
        AppPatch patch = new AppPatch(null, null, null, null,
                null, null, null, false, 255, null);
        patch.setName(PatchPerfKt.getPatchName(context));
        patch.setMd5(PatchPerfKt.getPatchHash(context));
        patch.setLocalPath(PatchPerfKt.getPatchFilePath(context));
        patch.setPatchesInfoImplClassFullName(PatchManager.INSTANCE.getPatchPackName() + ".PatchesInfoImpl");
        ArrayList<AppPatch> list = new ArrayList<AppPatch>();
        list.add(patch);
        // The consumer is called on the current thread, and the list always holds exactly one
        // entry whatever the stored values are.
        consumer.accept(list);
    }

    /**
     *  验证补丁，本地补丁直接视为通过
     *
     * @param context 上下文
     * @param patch 补丁对象
     * @return 验证结果
     */
    @Override
    public boolean verifyPatch(Context context, AppPatch patch) {
        Assertions.checkNotNullParameter(
                context,
                "context");
        Assertions.checkNotNullParameter(
                patch,
                "patch");
        return true;
    }
}
