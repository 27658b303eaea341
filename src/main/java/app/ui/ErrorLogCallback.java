package app.ui;

import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;

/**
 * Prints each piece BYLog.LogLong hands it as an error line.
 */
public final class ErrorLogCallback implements BYAbsCallBack {
    public final int kind;

    public ErrorLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        BYLog.logError((String) obj);
    }
}
