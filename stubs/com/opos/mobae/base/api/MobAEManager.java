// Stand-in for OPPO mobad (opos) SDK class com.opos.mobae.base.api.MobAEManager: init does nothing.
package com.opos.mobae.base.api;

import android.content.Context;

import com.opos.mobae.base.api.params.InitConfig;

public class MobAEManager {
    private static final MobAEManager INSTANCE = new MobAEManager();

    public static MobAEManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitConfig initConfig) {
    }
}
