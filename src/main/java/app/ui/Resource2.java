/*
 * Contract for a held resource: its value, its class, its size, and recycle to release it.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface Resource2<Z> {
    @NonNull
    Z get();

    @NonNull
    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
