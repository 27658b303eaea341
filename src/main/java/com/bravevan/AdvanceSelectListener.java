/*
 * Callback for SDK selection: onSdkSelected receives the chosen SDK tag, and onBiddingDetails does
 * nothing unless overridden.
 */
package com.bravevan;

import com.bravevan.core.common.AdvanceErrListener;
import com.bravevan.model.SdkSupplier;

import java.util.List;

public interface AdvanceSelectListener extends AdvanceErrListener {

    void onSdkSelected(String sdkTag);

    default void onBiddingDetails(List<SdkSupplier> suppliers){};


}
