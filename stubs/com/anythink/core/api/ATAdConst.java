// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.ATAdConst.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
