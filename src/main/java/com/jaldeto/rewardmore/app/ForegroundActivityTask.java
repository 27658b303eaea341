/*
 * Runnable posted after resume that shows an ad through AdLauncher on the activity held in
 * IdiomApp.resumedActivityRef, but only when SettingsStore reports a first run and that reference
 * is set when the task actually runs.
 */
package com.jaldeto.rewardmore.app;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.AdLauncher;
import app.ui.SettingsStore;
import app.ui.XorCipher;

/**
 * 前台 Activity 任务，负责在获取到当前前台 Activity 后展示广告。
 * 此任务实现了 Runnable 接口。
 */
public final class ForegroundActivityTask implements Runnable
{
    // 热修复补丁重定向入口
    public static ChangeQuickRedirect changeQuickRedirect;

    // 执行任务的方法，检查前台 Activity 并展示广告
    @Override public final void run()
    {
        // A patch handling id 2511 replaces the whole task, so no ad is shown.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2511, new Class[0], void.class).isSupported)
        {
            return;
        }
        // 尝试获取当前在前台的 Activity
        Activity activity = IdiomApp.resumedActivityRef.get();
        // 如果前台 Activity 不为空且是首次运行
        if (activity != null && SettingsStore.getInstance().isFirstRun())
        {
            // 展示广告
            AdLauncher.showAd(activity, XorCipher.xorTransform("", ""));
        }
    }
}
