/*
 * Target for load results carrying a tid, adapter and optional supplier.
 */
package com.bravevan;

import com.bravevan.model.SdkSupplier;

public interface TidLoadCallbackTarget {
    void dispatchLogicalLoaded(String loadedTid, BaseParallelAdapter adapter, SdkSupplier supplier);
}
