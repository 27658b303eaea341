package app.ui;

import android.app.Activity;

import com.google.gson.Gson;

/**
 * Runs one deferred call chosen by kind. Kind 19: the game host, 8 s after its first resume once
 * the ad SDK has started, has its ads loaded through AdLauncher.show. Kind 20: a report record
 * (ReportHelper.dispatch) is sent.
 */
public final class DispatchRunnable5 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19:
                AdLauncher.show((Activity) target);
                return;
            case 20:
                // A report record: posted as JSON to its endpoint; the answer's cookies are kept
                SerializedRecord record = (SerializedRecord) target;
                ReportHelper.sendCookies(ReportHelper.endpointFor(record), new Gson().toJson(record));
                return;
        }
    }
}
