package app.ui;

import java.util.List;

/**
 * Makes the main-thread dispatcher; MainDispatcherLoader finds the implementations through
 * ServiceLoader and takes the one with the highest load priority.
 */
public interface MainDispatcherFactory {
    int getLoadPriority();

    /** Gets every factory found, the chosen one included. */
    MainDispatcher createDispatcher(List allFactories);

    /** A hint to add to the error when createDispatcher failed, or null. */
    String hintOnError();
}
