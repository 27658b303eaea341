/*
 * Declares a validity check and a show action, each given a supplier.
 */
package com.bravevan.itf;

import com.bravevan.model.SdkSupplier;

public interface RenderEvent {
    boolean isValid(SdkSupplier supplier);

    void show(SdkSupplier supplier);
}
