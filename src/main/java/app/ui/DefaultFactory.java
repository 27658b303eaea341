/*
 * Factory that builds a new AppImageManager from the four given arguments on every create call.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DefaultFactory implements ManagerRetriever.ManagerFactory {
    @Override
    @NonNull
    public final ImageManager create(@NonNull AdRequest3 adRequest3, @NonNull LifecycleManager lifecycleManager, @NonNull ManagerNode managerNode, @NonNull Context context) {
        return new AppImageManager(adRequest3, lifecycleManager, managerNode, context);
    }
}
