/*
 * Receives bid-outcome notices for one Mercury ad and logs each one with the tag suffix given at
 * construction. On a loss, it also passes the winning price to the wrapped ad.
 */
package com.solraren.sdk.tpon;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.solraren.sdk.basic.util.BYLog;
import com.melsaro.sdk.core.BaseAbstractAD;

import java.util.Map;

import app.ui.CardModifiers;

public class MercuryBiddingNotice implements ATBiddingNotice {
    public static String TAG = "[MercuryBiddingNotice] ";
    String tagExt;

    BaseAbstractAD abstractAD;

    public MercuryBiddingNotice(BaseAbstractAD iAD, String tagExt) {
        this.tagExt = tagExt;
        this.abstractAD = iAD;
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return null;
    }

    @Override
    public void notifyBidLoss(String winnerNetworkFirmId, double winnerPriceInCNY, Map<String, Object> extra) {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG);
        // The winner's network firm id is logged under the label lossCode.
        CardModifiers.appendAll(builder, tagExt, "notifyBidLoss ,  lossCode = ", winnerNetworkFirmId, ", winPrice = ");
        BYLog.d(builder.append(winnerPriceInCNY).toString());
        if (abstractAD != null) {
            // Only the loss path reports back to the ad, and a null ad skips it; win and display
            // notices are only logged.
            abstractAD.sendLossWin(winnerPriceInCNY);
        }
    }

    @Override
    public void notifyBidWin(double price, double secondPriceInCNY, Map<String, Object> extra) {
        BYLog.d(TAG + tagExt + "notifyBidWin , costPrice = " + price + " , secondPrice = " + secondPriceInCNY);
    }

    @Override
    public void notifyBidDisplay(boolean isWinner, double fbPriceInCNY) {
        BYLog.d(TAG + tagExt + "notifyBidDisplay , isWinner = " + isWinner + ", displayPrice = " + fbPriceInCNY);
    }
}
