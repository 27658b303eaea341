package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.widget.WithdrawWidget;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * The home-screen widget (WithdrawWidget) seen from the quiz: whether it is on the home screen, and
 * the request to pin it. A request records where it came from and that its reward is due; the
 * widget hands both on in a StatusResult once it is added.
 */
public final class ScreenUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ScreenUtil instance = new ScreenUtil();

    public final boolean isWidgetAdded(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WithdrawWidget.class));
        return ids != null && ids.length > 0;
    }

    public final void requestAddWidget(Context context, String from) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        PreferManager.setCurWidgetFrom(from);
        PreferManager.setCurWidgetNeedReward(true);
        PreferManager.setWidgetShowCount(PreferManager.getWidgetShowCount() + 1);
        PreferManager.setLastWidgetShowTime(System.currentTimeMillis());
        manager.requestPinAppWidget(new ComponentName(context, WithdrawWidget.class), null, null);
    }
}
