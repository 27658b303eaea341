// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.ATBiddingResult.
package com.anythink.core.api;

public class ATBiddingResult {
    /**
     * Both factories here ignore their arguments and return an empty result, unlike TopOn, whose
     * result carries the bid price, token and notice or the error.
     */
    public static ATBiddingResult success(double price, String token, ATBiddingNotice biddingNotice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult();
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult();
    }
}
