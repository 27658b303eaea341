package app.ui;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.proguard.aa;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.w;
import com.tencent.bugly.proguard.y;

import java.util.List;
import java.util.Map;

public final class StrategyFetchThread extends Thread {
    public final CrashReporter2 owner;

    public StrategyFetchThread(CrashReporter2 crashReporter2) {
        this.owner = crashReporter2;
    }

    @Override
    public final void run() {
        try {
            Map loadPageMap = w.a().a(1000, null);
            if (loadPageMap != null) {
                byte[] deviceBytes = (byte[]) loadPageMap.get("device");
                byte[] gatewayBytes = (byte[]) loadPageMap.get("gateway");
                if (deviceBytes != null) {
                    aa crashConfig = aa.a(this.owner.context);
                    String deviceId = new String(deviceBytes);
                    synchronized (crashConfig) {
                        crashConfig.d(deviceId);
                    }
                }
                if (gatewayBytes != null) {
                    aa crashConfig = aa.a(this.owner.context);
                    // The gateway value is decoded but not stored.
                    new String(gatewayBytes);
                    synchronized (crashConfig) {
                    }
                }
            }
            CrashReporter2 crashReporter2 = this.owner;
            List takeLogs = w.a().a(2);
            StrategyBean strategyBean = null;
            byte[] strategyBytes;
            if (takeLogs != null && takeLogs.size() > 0 && (strategyBytes = ((y) takeLogs.get(0)).g) != null) {
                strategyBean = ap.a(strategyBytes, StrategyBean.CREATOR);
            }
            crashReporter2.strategy = strategyBean;
            if (this.owner.strategy != null) {
                if (!ap.b((String) null) && ap.d((String) null)) {
                    StrategyBean strategyBean2 = this.owner.strategy;
                    strategyBean2.q = null;
                    strategyBean2.r = null;
                } else {
                    StrategyBean strategyBean3 = this.owner.strategy;
                    strategyBean3.q = StrategyBean.a;
                    strategyBean3.r = StrategyBean.b;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        this.owner.applyStrategy(this.owner.strategy, false);
    }
}
