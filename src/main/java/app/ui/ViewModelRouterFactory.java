/*
 * ViewModelProvider.Factory that routes creation by fully qualified class name. Classes whose name
 * is in classNames are built by a NewInstanceFactory, which uses their no-argument constructor;
 * every other class goes to the wrapped delegate factory. ViewModelConfig pairs a factory with
 * such a set of names.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class ViewModelRouterFactory implements ViewModelProvider.Factory {
    public static final int DEFAULT_FLAGS = 0;
    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.NewInstanceFactory localFactory;

    /**
     * Supplies the two constructor inputs, the delegate factory and the set of routed class names.
     */
    public interface ViewModelConfig {
        ViewModelProvider.Factory getFactory();

        Set<String> getClassNames();
    }

    public ViewModelRouterFactory(@NonNull Set<String> classNames, @NonNull ViewModelProvider.Factory factory) {
        this.classNames = classNames;
        this.delegate = factory;
        this.localFactory = new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> cls) {
        // getName gives the binary name, so a nested class has to appear in the set as, for
        // example, "a.Outer$Inner"; a simple name never matches.
        return this.classNames.contains(cls.getName()) ? this.localFactory.create(cls) : this.delegate.create(cls);
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> cls, @NonNull CreationExtras creationExtras) {
        // Same routing as the one-argument form, with the CreationExtras passed on to whichever
        // factory is chosen.
        return this.classNames.contains(cls.getName()) ? this.localFactory.create(cls, creationExtras) : this.delegate.create(cls, creationExtras);
    }
}
