package com.meituan.robust.manager;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.List;

import app.ui.EmptyHolder3;
import dalvik.system.DexClassLoader;

/**
 * Fetches the patch list from a manipulate, has each patch verified and made sure of on disk,
 * then loads it: the patch's PatchesInfoImpl names each patched class and the class of its
 * redirect, which is set into the patched class's changeQuickRedirect field (where
 * PatchProxy.proxy finds it). Loading the dex file is the device's part.
 */
public final class AppPatchExecutor implements Runnable {
    /** Receives the fetched patches. */
    public interface FetchResultConsumer {
        void accept(List<AppPatch> patches);
    }

    private final Context context;
    private final AbsPatchManipulate manipulate;
    private final RobustCallbackImp callback;
    private final AnalyticsCallback analyticsCallback;

    public AppPatchExecutor(Context context, AbsPatchManipulate manipulate, RobustCallbackImp callback,
            AnalyticsCallback analyticsCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manipulate = manipulate;
        this.callback = callback;
        this.analyticsCallback = analyticsCallback;
    }

    /** Bit 8 of mask leaves analyticsCallback at its default, null. */
    public AppPatchExecutor(Context context, AbsPatchManipulate manipulate, RobustCallbackImp callback,
            AnalyticsCallback analyticsCallback, int mask, EmptyHolder3 marker) {
        this(context, manipulate, callback, (mask & 8) != 0 ? null : analyticsCallback);
    }

    /** Runs on a thread of its own (the fetch goes over the network). */
    public final void asyncRun() {
        new Thread(this, "robust-patch").start();
    }

    @Override
    public final void run() {
        try {
            manipulate.fetchPatchList(context, new FetchResultConsumer() {
                @Override
                public void accept(List<AppPatch> patches) {
                    applyPatchList(patches);
                }
            });
        } catch (Throwable e) {
            callback.exceptionNotify(e, "fetchPatchList");
        }
    }

    private void applyPatchList(List<AppPatch> patches) {
        callback.onPatchListFetched(patches != null, patches);
        if (patches == null) {
            return;
        }
        for (AppPatch patch : patches) {
            if (patch.isAppliedSuccess()) {
                continue;
            }
            boolean applied = false;
            try {
                if (manipulate.verifyPatch(context, patch) && manipulate.ensurePatchExist(patch)) {
                    applied = patch(patch);
                }
            } catch (Throwable e) {
                callback.exceptionNotify(e, "applyPatch");
            }
            patch.setAppliedSuccess(applied);
            callback.onPatchApplied(applied, patch);
            if (analyticsCallback != null) {
                String name = patch.getName();
                analyticsCallback.onApplyPatch(applied, name == null ? "" : name);
            }
        }
    }

    private boolean patch(AppPatch patch) throws Exception {
        ClassLoader loader = new DexClassLoader(patch.getLocalPath(), context.getCacheDir().getAbsolutePath(), null,
                AppPatchExecutor.class.getClassLoader());
        Class<?> infoClass = loader.loadClass(patch.getPatchesInfoImplClassFullName());
        Object info = infoClass.getDeclaredConstructor().newInstance();
        List<?> patchedClasses = (List<?>) infoClass.getMethod("getPatchedClassesInfo").invoke(info);
        if (patchedClasses == null) {
            return true;
        }
        for (Object patchedClass : patchedClasses) {
            String patchedClassName = (String) patchedClass.getClass().getField("patchedClassName").get(patchedClass);
            String patchClassName = (String) patchedClass.getClass().getField("patchClassName").get(patchedClass);
            Class<?> sourceClass = loader.loadClass(patchedClassName.trim());
            Object redirect = loader.loadClass(patchClassName.trim()).getDeclaredConstructor().newInstance();
            Field field = sourceClass.getDeclaredField("changeQuickRedirect");
            field.setAccessible(true);
            field.set(null, redirect);
        }
        return true;
    }
}
