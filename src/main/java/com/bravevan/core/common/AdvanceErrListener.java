/*
 * A single callback that receives the AdvanceError when an ad request fails.
 */
package com.bravevan.core.common;

import com.bravevan.model.AdvanceError;

public interface AdvanceErrListener {
    void onAdFailed(AdvanceError advanceError);
}
