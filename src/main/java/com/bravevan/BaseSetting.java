package com.bravevan;

import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;

/**
 * What an adapter reports to the placement that loads it.
 */
public interface BaseSetting {
    /**
     * Identifies the placement's current request; it changes with each load.
     */
    long getRequestGeneration();

    void adapterDidSucceed(SdkSupplier supplier);

    void adapterDidShow(SdkSupplier supplier);

    void adapterDidClicked(SdkSupplier supplier);

    void adapterDidClosed(SdkSupplier supplier);

    /**
     * type 3: the supplier failed with error.
     */
    void paraEvent(int type, AdvanceError error, SdkSupplier supplier);
}
