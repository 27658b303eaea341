package app.ui;

import androidx.annotation.NonNull;

/**
 * A lifecycle that LifecycleListeners are added to and removed from.
 */
public interface LifecycleManager {
    void addListener(@NonNull LifecycleListener listener);

    void removeListener(@NonNull LifecycleListener listener);
}
