/*
 * Writes channel-tagged messages through Logger3, but only when logging is enabled in the shared
 * SdkConfig. formatMessage builds the text by passing an opening bracket, the channel, a closing
 * bracket with a space, and the message to ComposerHelper.concat.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LogUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once when the class loads. CommonConfigHolder.commonConfig must therefore be assigned
     * before the first use, and later changes to loggingEnabled are not seen.
     */
    public static final boolean enabled = CommonConfigHolder.commonConfig.loggingEnabled;

    public static void log(String channel, String message) {
        if (PatchProxy.proxy(new Object[]{channel, message}, null, changeQuickRedirect, true, 2281, new Class[]{String.class, String.class}, Void.TYPE).isSupported || !enabled) {
            return;
        }
        Logger3.INSTANCE.setTag("CYXTW");
        Logger3.INSTANCE.print(formatMessage(channel, message));
    }

    public static String formatMessage(String channel, String message) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{channel, message}, null, changeQuickRedirect, true, 2287, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return ComposerHelper.concat("[", channel, "] ", message);
    }
}
