// Stand-in for OPPO mobad (opos) SDK class com.opos.mobae.dp.api.DpManager: no device support info here.
package com.opos.mobae.dp.api;

public class DpManager {
    private static final DpManager INSTANCE = new DpManager();

    public static DpManager getInstance() {
        return INSTANCE;
    }

    public String getClientTokenSupportInfo() {
        return "";
    }
}
