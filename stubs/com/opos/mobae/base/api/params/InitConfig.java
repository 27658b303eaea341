// Stand-in for OPPO mobad (opos) SDK class com.opos.mobae.base.api.params.InitConfig.
package com.opos.mobae.base.api.params;

public class InitConfig {
    public static class Builder {
        public InitConfig build() {
            return new InitConfig();
        }
    }
}
