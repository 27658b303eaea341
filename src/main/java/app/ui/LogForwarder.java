/*
 * Adapts a Logger3 printer to XLogConfig's logger. Messages with priorities 3 to 6 are passed on
 * with the same level, message and throwable, while the tag is dropped and every other priority is
 * discarded.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LogForwarder extends Logger3.Printer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        Object[] args = new Object[]{Integer.valueOf(priority), tag, message, throwable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Integer.TYPE, String.class, String.class, Throwable.class};
        // A supported PatchProxy result replaces the whole method, so nothing is forwarded.
        if (PatchProxy.proxy(args, this, redirect, false, 1960, types, Void.TYPE).isSupported) {
            return;
        }
        boolean validPriority = false;
        // The range admits 2 to 6. Priority 2 passes this check but reaches the switch's default
        // branch and is discarded, and priority 7 or higher never reaches the switch.
        if (2 <= priority && priority < 7) {
            validPriority = true;
        }
        if (validPriority) {
            // Only priorities 3 to 6 are forwarded
            int level = priority;
            switch (level) {
                case 3:
                    // Each branch calls checkInitialized before it reads XLogConfig.logger, so the
                    // logger is only used after that check.
                    XLogConfig.checkInitialized();
                    XLogConfig.logger.log(3, message, throwable);
                    return;
                case 4:
                    XLogConfig.checkInitialized();
                    XLogConfig.logger.log(4, message, throwable);
                    return;
                case 5:
                    XLogConfig.checkInitialized();
                    XLogConfig.logger.log(5, message, throwable);
                    return;
                case 6:
                    XLogConfig.checkInitialized();
                    XLogConfig.logger.log(6, message, throwable);
                    return;
                default:
                    return;
            }
        }
    }
}
