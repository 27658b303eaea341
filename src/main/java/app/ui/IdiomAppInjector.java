package app.ui;

/**
 * Injector of IdiomApp: the application has no injected members, so inject() has nothing to set.
 */
public interface IdiomAppInjector {
    void inject();
}
