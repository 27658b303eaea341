package app.ui;

import com.solraren.sdk.basic.util.BYLog;

public final class RowArrangements {

    /**
     * Prints tag and message, appended to sb, as a debug line.
     */
    public static void appendLog(StringBuilder sb, String tag, String msg) {
        sb.append(tag);
        sb.append(msg);
        BYLog.d(sb.toString());
    }

    public static void logTrace(StringBuilder sb, String tag, String msg) {
        sb.append(tag);
        sb.append(msg);
        BYLog.d(sb.toString());
    }
}
