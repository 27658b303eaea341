/*
 * Callback telling the host a letter-chain ad was received.
 */
package com.melsaro.sdk.core.letter;

import com.melsaro.sdk.core.BaseAdListener;

public interface LetterChainADListener extends BaseAdListener {
    void onADReceived();
}
