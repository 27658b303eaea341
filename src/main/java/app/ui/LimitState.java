package app.ui;

/**
 * A boolean that a callback sets once and the code that made it reads afterwards.
 */
public final class LimitState {
    public boolean claimed;
}
