package app.ui;

/**
 * The application's component: what Hilt_IdiomApp gets from its component manager and injects with.
 */
public interface AppComponent extends IdiomAppInjector {
}
