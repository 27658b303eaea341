/*
 * Process-wide entry point for patching. init stores the application context, app info, pack name
 * and analytics callback in static fields, registers the crash handler and exception reporter, and
 * sets up the patch server, so it must run before any other method. checkPatch() first applies a
 * patch already stored on the device through AppPatchExecutor.run with the local source, then
 * requests a new one from the server through asyncRun with the remote source. The checkPatch
 * overloads verify a patch signature built from the app id, the secret and the content hash, and
 * clearPatch deletes the stored patch files and settings.
 */
package com.meituan.robust.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.util.DigestUtils;
import com.meituan.robust.utils.EnhancedRobustUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.ui.Assertions;
import app.ui.CallbackDispatcher;
import app.ui.FileIteratorBase;
import app.ui.FileTreeWalker;

/**
 * Lint flags a Context held in a static field; init stores only the application context there.
 */
@SuppressLint("StaticFieldLeak")
public final class PatchManager {
    public static final PatchManager INSTANCE = new PatchManager();
    private static Context context;
    private static AppInfo appInfo;
    private static String patchPackName;
    private static AnalyticsCallback analyticsCallback;

    private PatchManager() {}

    /**
     * 检查补丁
     * @see PatchManager#loadLocalPatch()
     * @see PatchManager#requestPatch()
     */
    public final void checkPatch() {
        loadLocalPatch();
        requestPatch();
    }

    /**
     * 清理补丁
     */
    public final void clearPatch() {
        // A null root dir skips file deletion, but the stored patch settings below are cleared
        // anyway.
        String rootDir = PatchPerfKt.getPatchRootDir(context);
        if (rootDir != null) {
            File file = new File(rootDir);
            FileTreeWalker walker = new FileTreeWalker(file);
            FileIteratorBase iterator = walker.new WalkIterator();
            // 逐个删除补丁目录下的文件
            boolean allDeleted = true;
            while(iterator.hasNext()) {
                File child = (File)iterator.next();
                // A file counts as not deleted only when delete returns false and it still exists.
                if (!child.delete() && child.exists()) {
                    allDeleted = false;
                }
            }
        }

        PatchPerfKt.clearAll(context);
    }

    /**
     * 初始化
     * @param config 补丁配置
     */
    public final void init(RobustConfig config) {
        Assertions.checkNotNullParameter(
                config,
                "config");
        // The application context is kept instead of the caller's context, so the static reference
        // lives as long as the process.
        Context applicationContext = config.getContext().getApplicationContext();
        Assertions.checkNotNullExpressionValue(
                applicationContext,
                "config.context.applicationContext");
        context = applicationContext;
        appInfo = config.getAppInfo();
        patchPackName = config.getPatchPackName();
        analyticsCallback = config.getAnalyticsCallback();
        // Exceptions reported by the patching utilities are forwarded through a dispatcher built
        // from this config.
        EnhancedRobustUtils.registerExceptionReporter(new CallbackDispatcher(config, 7));
        // 注册崩溃回调
        PatchMonitorCrashHandler.INSTANCE.init(context);
        // 初始化补丁服务
        PatchServer.INSTANCE.init(config.getBaseUrl(), appInfo, config.getEnableLog());
    }

    /**
     * 检测本地是否有补丁，有则加载
     */
    public final void loadLocalPatch() {
        // 检测是否有补丁
        boolean hasPatch = PatchPerfKt.hasPatch(context);
        if (hasPatch) {
            loadPatch();
        }
    }

    /**
     * 加载本地补丁
     */
    private final void loadPatch() {
        // Uses run, while requestPatch uses asyncRun, and passes no analytics callback for the
        // local source.
        new AppPatchExecutor(
                context,
                new LocalPatchManipulateImp(),
                new RobustCallbackImp(context),
                null,
                8,
                null
        ).run();
    }

    /**
     * 从服务器请求补丁
     */
    public final void requestPatch() {
        new AppPatchExecutor(
                context,
                new RemotePatchManipulateImp(context, analyticsCallback),
                new RobustCallbackImp(context),
                analyticsCallback
        ).asyncRun();
    }

    /**
     * Stores the name and hash that LocalPatchManipulateImp.fetchPatchList later reads back to
     * describe the local patch.
     */
    public final void updatePatchInfo(String name, String hash) {
        PatchPerfKt.setPatchName(context, name);
        PatchPerfKt.setPatchHash(context, hash);
    }

    /**
     * 将补丁异常上报给统计回调
     */
    private static void handleException(RobustConfig config, Throwable it) {
        Assertions.checkNotNullParameter(
                config,
                "$config");
        AnalyticsCallback callback = config.getAnalyticsCallback();
        Assertions.checkNotNullExpressionValue(
                it,
                "it");
        callback.onPatchException(it);
    }

    /**
     * Forwards to the config's analytics callback, which RobustConfig.Builder.build guarantees is
     * non-null.
     */
    public static void reportException(RobustConfig config, Throwable e) {
        handleException(config, e);
    }

    /**
     * Null or empty content returns false without hashing. Otherwise the expected hash is the hex
     * md5 of appId_appSecret_md5(content); for example appId "a", secret "s" and a content md5 of
     * "c" give md5("a_s_c"), which TextUtils.equals compares case-sensitively with hash.
     */
    public final boolean checkPatch(byte[] patchContent, String hash) {
        if (patchContent != null && patchContent.length == 0 ^ true) {
            StringBuilder builder = new StringBuilder();
            builder.append(appInfo.getAppId()).append('_');
            String signSource = builder.append(appInfo.getAppSecret()).append('_').append(DigestUtils.md5DigestAsHex(patchContent)).toString();
            return TextUtils.equals(DigestUtils.md5DigestAsHex(signSource), hash);
        } else {
            return false;
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. If opening or reading fails, the error
     * is only printed, bytes stays null and the byte-array overload returns false.
     */
    public final boolean checkPatch(File file, String hash) {
        Assertions.checkNotNullParameter(
                file,
                "patch");
        Assertions.checkNotNullParameter(
                hash,
                "hash");
        byte[] bytes = null;
        FileInputStream in = null;
        ByteArrayOutputStream output = null;

        try {
            in = new FileInputStream(file);
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte [1024];

            while(true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            bytes = output.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // other.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return checkPatch(bytes, hash);
    }

    /**
     * Throws through throwUninitializedPropertyAccessException when init has not yet set the pack
     * name.
     */
    public final String getPatchPackName() {
        String name = patchPackName;
        if (name == null) {
            Assertions.throwUninitializedPropertyAccessException("patchPackName");
        }

        return name;
    }

}
