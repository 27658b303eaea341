package app.ui;

import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;

/**
 * Prints each piece BYLog.LogLong hands it as a warning line.
 */
public final class WarnLogCallback implements BYAbsCallBack {
    public final int kind;

    public WarnLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        BYLog.logWarn((String) obj);
    }
}
