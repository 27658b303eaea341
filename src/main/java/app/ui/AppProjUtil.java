package app.ui;

import com.solraren.sdk.basic.util.BYLog;

public final class AppProjUtil {

    /**
     * Prints tag and message, appended to sb, as a debug line.
     */
    public static void debugMessage(StringBuilder sb, String tag, String msg) {
        sb.append(tag);
        sb.append(msg);
        BYLog.d(sb.toString());
    }
}
