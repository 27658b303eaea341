/*
 * Gives each thread its own PathMeasure, created on that thread's first get().
 */
package app.ui;

import android.graphics.PathMeasure;

public final class MeasureHolder extends ThreadLocal {
    public MeasureHolder() {
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new PathMeasure();
    }
}
