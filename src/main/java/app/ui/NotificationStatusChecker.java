/*
 * Rx Consumer that, for each Long it receives, decides whether to call
 * NotificationHelper2.showNotification. The item passes a chain of early returns: the PatchProxy
 * checks, update-use mode, a remote switch that must equal 1, and a cool-down measured from the
 * user's stored conceal time. After that it scans the system's active notifications for id 30 and
 * logs the result. showNotification then runs in every remaining path, and only the log message
 * depends on whether id 30 was found and on the stored push type. The shared INSTANCE holds no
 * state of its own.
 */
package app.ui;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.request.bean.NotificationControl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class NotificationStatusChecker<T> implements Consumer {
    /**
     * PatchProxy reads this static field. When it reports that a replacement is supported, the
     * method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final NotificationStatusChecker INSTANCE = new NotificationStatusChecker<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4261, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The emitted item is cast to Long here, so an item of any other type throws
        // ClassCastException.
        if (PatchProxy.proxy(new Object[]{(Long) o}, this, changeQuickRedirect, false, 4260, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        NotificationHelper2 notificationHelper2 = NotificationHelper2.instance;
        if (PatchProxy.proxy(new Object[]{notificationHelper2}, null, NotificationHelper2.changeQuickRedirect, true, 4259, new Class[]{NotificationHelper2.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], notificationHelper2, NotificationHelper2.changeQuickRedirect, false, 4251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // In update-use mode nothing is shown; the method only logs, and that only when ToastUtils
        // reports the config as enabled.
        if (IdiomApp.updateUseMode()) {
            String message = StringCipher.decode("", "");
            String simpleName = NotificationHelper2.class.getSimpleName();
            StringCipher.decode("", "");
            // Each of the repeated log blocks builds a line tagged with NotificationHelper2's
            // simple name. It prints only when this check passes, so turning the config off
            // silences the logs without changing which branch is taken.
            if (ToastUtils.isConfigEnabled()) {
                Logger3.Printer printer = Logger3.INSTANCE;
                StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
            }
            return;
        }
        NotificationControl notificationControl = AppSettings.getConfig().getNotificationControl();
        // Any switch value other than 1, including 0 or a negative value, disables the
        // notification.
        if (notificationControl.getSwitchOn() != 1) {
            String message = StringCipher.decode("", "");
            String simpleName = NotificationHelper2.class.getSimpleName();
            StringCipher.decode("", "");
            if (ToastUtils.isConfigEnabled()) {
                Logger3.Printer printer = Logger3.INSTANCE;
                StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
            }
            return;
        }
        // Cool-down window in minutes taken from getPageType. With pageType 30 the window is
        // 30*60*1000 = 1,800,000 ms, so a conceal time 600,000 ms ago returns early, while one
        // 2,000,000 ms ago passes on.
        if (System.currentTimeMillis() - PreferManager.getUserConfirmConcealTime() < notificationControl.getPageType() * 60 * 1000L) {
            String message = StringCipher.decode("", "");
            String simpleName = NotificationHelper2.class.getSimpleName();
            StringCipher.decode("", "");
            if (ToastUtils.isConfigEnabled()) {
                Logger3.Printer printer = Logger3.INSTANCE;
                StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
            }
            return;
        }
        Object systemService = IdiomApp.instance.getSystemService(StringCipher.decode("", ""));
        // checkNotNull fails if the service lookup returns null, before the cast to
        // NotificationManager is attempted.
        NullChecks.checkNotNull(systemService, StringCipher.decode("", ""));
        StatusBarNotification[] activeNotifications = ((NotificationManager) systemService).getActiveNotifications();
        NullChecks.checkExpressionNotNull(activeNotifications, StringCipher.decode("", ""));
        // Whether the notification with id 30 is currently shown
        boolean hasNotification = false;
        // The loop does not break on a match, so the flag ends true if any active notification has
        // id 30, and duplicates change nothing.
        for (StatusBarNotification statusBarNotification : activeNotifications) {
            if (statusBarNotification.getId() == 30) {
                hasNotification = true;
            }
        }
        String message = StringCipher.decode("", "") + hasNotification;
        String simpleName = NotificationHelper2.class.getSimpleName();
        StringCipher.decode("", "");
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer printer = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
            printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
        }
        if (hasNotification) {
            // Both branches call showNotification; they differ only in which message is logged,
            // depending on whether the stored push type matches the helper's current type.
            if (PreferManager.INSTANCE.getCurPushNotificaitonType() != notificationHelper2.getNotificationType()) {
                String message2 = StringCipher.decode("", "");
                String simpleName2 = NotificationHelper2.class.getSimpleName();
                StringCipher.decode("", "");
                if (ToastUtils.isConfigEnabled()) {
                    Logger3.Printer printer = Logger3.INSTANCE;
                    StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                    printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName2), message2, builder));
                }
                notificationHelper2.showNotification();
                return;
            } else {
                String message2 = StringCipher.decode("", "");
                String simpleName2 = NotificationHelper2.class.getSimpleName();
                StringCipher.decode("", "");
                if (ToastUtils.isConfigEnabled()) {
                    Logger3.Printer printer = Logger3.INSTANCE;
                    StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                    printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName2), message2, builder));
                }
                notificationHelper2.showNotification();
                return;
            }
        }
        // Reached only when no notification with id 30 is active.
        notificationHelper2.showNotification();
    }
}
