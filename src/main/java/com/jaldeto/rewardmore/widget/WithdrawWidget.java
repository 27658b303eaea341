/*
 * Home-screen app widget provider that shows two money totals and opens LaunchActivity when
 * tapped. Every entry point first offers the call to PatchProxy and returns early, with the
 * patch's result if any, when a patch handles it. System update broadcasts go through onUpdate,
 * while enabling and the custom ACTION_REFRESH broadcast go through refreshWidget. Both paths
 * build views with createRemoteViews, which reads stored records and balances from PreferManager
 * and formats them with formatMoney. Enabling and disabling also record a user property and send a
 * stats event.
 */
package com.jaldeto.rewardmore.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

import app.ui.EventBus;
import app.ui.StatsReporter;
import app.ui.StatusResult;
import app.ui.XorCipher;

public class WithdrawWidget extends AppWidgetProvider {
    /**
     * Passed to every PatchProxy.proxy call so the patch framework can look up a replacement for
     * the calling method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Action string matched in onReceive; a broadcast carrying it redraws every placed instance.
     */
    public static final String ACTION_REFRESH = XorCipher.xorTransform("", "");
    /**
     * Put into the launch intent built by createRemoteViews as a source marker.
     */
    public static final String EXTRA_WIDGET_FROM = XorCipher.xorTransform("", "");

    @Override
    public final void onDisabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5981, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs when the last instance is removed; the user property is set to false so stats show
        // no widget is placed.
        super.onDisabled(context);
        StatsReportHelper.setUserProperty(XorCipher.xorTransform("", ""), String.valueOf(false));
        StatsReporter.reportPair(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onEnabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5982, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onEnabled(context);
        // Runs when the first instance is placed; the same user property is set to true.
        StatsReportHelper.setUserProperty(XorCipher.xorTransform("", ""), String.valueOf(true));
        StatsReporter.reportPair(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
        // Publishes the stored reward flag and source to EventBus subscribers before the first
        // instance is drawn.
        EventBus.getInstance().post(new StatusResult(PreferManager.getCurWidgetNeedReward(), PreferManager.getCurWidgetFrom()));
        refreshWidget(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 5983, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base call must run first so standard widget broadcasts still reach onUpdate,
        // onEnabled and onDisabled; only the custom action is handled below.
        super.onReceive(context, intent);
        if (ACTION_REFRESH.equals(intent.getAction())) {
            refreshWidget(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (PatchProxy.proxy(new Object[]{context, appWidgetManager, appWidgetIds}, this, changeQuickRedirect, false, 5984, new Class[]{Context.class, AppWidgetManager.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        updateAppWidget(appWidgetManager, context, appWidgetIds);
    }

    private void updateAppWidget(AppWidgetManager appWidgetManager, Context context, int[] appWidgetIds) {
        if (PatchProxy.proxy(new Object[]{appWidgetManager, context, appWidgetIds}, this, changeQuickRedirect, false, 5985, new Class[]{AppWidgetManager.class, Context.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh RemoteViews is built for each id, so every instance gets the current totals; an
        // empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context));
        }
    }

    // Sums all WeChat withdraw records whose status is not 1
    private String getWxNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5987, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: records of 500 with status 0 and 300 with status 1 give a total of 500, which
        // formatMoney turns into 5.0 before formatting.
        long total = 0;
        for (WxRecordBean entry : PreferManager.getWxWithdrawRecordMap().values()) {
            long amountValue = entry.getAmountValue();
            if (entry.getStatusCode() != 1) {
                total += amountValue;
            }
        }
        return formatMoney(total);
    }

    public final String formatMoney(long amount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, 5989, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Amounts are stored in hundredths, so 1234 is passed to the pattern as 12.34.
        return String.format(Locale.US, XorCipher.xorTransform("", ""), Double.valueOf(((double) amount) / 100.0d));
    }

    public final RemoteViews createRemoteViews(Context context) {
        RemoteViews remoteViews;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5980, new Class[]{Context.class}, RemoteViews.class);
        if (result.isSupported) {
            return (RemoteViews) result.result;
        }
        // In this mode the ll_apkg panel is shown (0 is View.VISIBLE) and ll_bpkg hidden (8 is
        // View.GONE), with no amounts and no click handler.
        if (IdiomApp.updateUseMode()) {
            RemoteViews simpleViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_withdraw);
            simpleViews.setViewVisibility(R.id.ll_bpkg, 8);
            simpleViews.setViewVisibility(R.id.ll_apkg, 0);
            return simpleViews;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_withdraw);
        views.setViewVisibility(R.id.ll_bpkg, 0);
        views.setViewVisibility(R.id.ll_apkg, 8);
        views.setTextViewText(R.id.tv_wx_has_get, IdiomApp.instance.getResources().getText(R.string.widget_has_get_wx));
        views.setTextViewText(R.id.tv_wx_unit, IdiomApp.instance.getResources().getText(R.string.txt_money_unit));
        views.setTextViewText(R.id.tv_redpkg_unit, IdiomApp.instance.getResources().getText(R.string.txt_money_unit));
        views.setTextViewText(R.id.tv_redpkg_has_get, IdiomApp.instance.getResources().getText(R.string.widget_has_get_redpkg));
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.putExtra(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
        intent.putExtra(XorCipher.xorTransform("", ""), EXTRA_WIDGET_FROM);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so the launch clears the app's existing task.
        intent.addFlags(32768);
        views.setTextViewText(R.id.tv_num_wx, getWxNum());
        // The second total is the stored balloon amount, also in hundredths.
        views.setTextViewText(R.id.tv_num_redpkg, formatMoney(PreferManager.getAmountBalloon()));
        // Android 12 (API 31) and later require a mutability flag, so 67108864 (FLAG_IMMUTABLE) is
        // used there; older versions use 134217728 (FLAG_UPDATE_CURRENT) so the stored intent's
        // extras are replaced. Both share request code 1, so each rebuild targets the same
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            remoteViews = views;
            remoteViews.setOnClickPendingIntent(R.id.answer_widget_root, PendingIntent.getActivity(context, 1, intent, 67108864));
        } else {
            remoteViews = views;
            remoteViews.setOnClickPendingIntent(R.id.answer_widget_root, PendingIntent.getActivity(context, 1, intent, 134217728));
        }
        return remoteViews;
    }

    public final void refreshWidget(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5986, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        RemoteViews views = createRemoteViews(context);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Updates every placed instance of this provider at once, unlike updateAppWidget, which
        // only touches the ids it is given.
        instance.updateAppWidget(new ComponentName(context, WithdrawWidget.class), views);
    }
}
