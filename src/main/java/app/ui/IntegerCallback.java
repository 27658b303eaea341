/*
 * Casts the callback result to Integer and does nothing further.
 */
package app.ui;

import com.bravevan.itf.BYAbsCallBack;

public final class IntegerCallback implements BYAbsCallBack {
    @Override
    public final void invoke(Object result) {
        Integer state = (Integer) result;
    }
}
