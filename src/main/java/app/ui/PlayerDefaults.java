package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers as the code reads it: the Dispatchers object and its Default
 * dispatcher, both fixed when the class initialises.
 */
public final class PlayerDefaults {
    public static final Dispatchers defaultFactory = Dispatchers.INSTANCE;
    public static final CoroutineDispatcher defaultOptions;

    static {
        int value = PlayerConstants.DEFAULT_VALUE;
        defaultOptions = Dispatchers.getDefault();
    }
}
