// Stand-in for OPPO mobad (opos) SDK class com.opos.mobae.base.api.params.ClientTokenSupportHelper: builds the token from the support info it was given.
package com.opos.mobae.base.api.params;

public class ClientTokenSupportHelper {
    private String clientTokenSupportInfo = "";

    public ClientTokenSupportHelper putClientTokenSupportInfo(String info) {
        this.clientTokenSupportInfo = info == null ? "" : info;
        return this;
    }

    public String build() {
        return clientTokenSupportInfo;
    }
}
