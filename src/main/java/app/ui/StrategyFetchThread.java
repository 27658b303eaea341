package app.ui;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

import java.util.ArrayList;
import java.util.Map;

public final class StrategyFetchThread extends Thread {
    public final CrashReporter2 owner;

    public StrategyFetchThread(CrashReporter2 crashReporter2) {
        this.owner = crashReporter2;
    }

    @Override
    public final void run() {
        try {
            Map loadPageMap = PageStore.getInstance().loadPageMap(1000);
            if (loadPageMap != null) {
                byte[] deviceBytes = (byte[]) loadPageMap.get("device");
                byte[] gatewayBytes = (byte[]) loadPageMap.get("gateway");
                if (deviceBytes != null) {
                    CrashConfig crashConfig = CrashConfig.forContext(this.owner.context);
                    String deviceId = new String(deviceBytes);
                    synchronized (crashConfig) {
                        crashConfig.deviceId = deviceId;
                    }
                }
                if (gatewayBytes != null) {
                    CrashConfig crashConfig = CrashConfig.forContext(this.owner.context);
                    // The gateway value is decoded but not stored.
                    new String(gatewayBytes);
                    synchronized (crashConfig) {
                    }
                }
            }
            CrashReporter2 crashReporter2 = this.owner;
            ArrayList takeLogs = PageStore.getInstance().takeLogs(2);
            StrategyBean strategyBean = null;
            byte[] strategyBytes;
            if (takeLogs != null && takeLogs.size() > 0 && (strategyBytes = ((FetchResult) takeLogs.get(0)).body) != null) {
                strategyBean = AppContextResolver.unmarshall(strategyBytes, StrategyBean.CREATOR);
            }
            crashReporter2.strategy = strategyBean;
            if (this.owner.strategy != null) {
                if (!AppContextResolver.isLocalMode(null) && AppContextResolver.isTrusted(null)) {
                    StrategyBean strategyBean2 = this.owner.strategy;
                    strategyBean2.陟瓠魒踱褢植螉嚜 = null;
                    strategyBean2.鑭撇糁綖浓緗轟鱼萟磿焈 = null;
                } else {
                    StrategyBean strategyBean3 = this.owner.strategy;
                    strategyBean3.陟瓠魒踱褢植螉嚜 = StrategyBean.纩慐;
                    strategyBean3.鑭撇糁綖浓緗轟鱼萟磿焈 = StrategyBean.韐爮幀悖罤噩钼遑杯盇;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        this.owner.applyStrategy(this.owner.strategy, false);
    }
}
