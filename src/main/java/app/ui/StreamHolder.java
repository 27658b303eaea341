/*
 * Incomplete wrapper around a SelfActiveJob that always reports itself inactive and returns the
 * wrapped job from getSelf.
 */
package app.ui;


public final class StreamHolder  implements Incomplete {
    public final SelfActiveJob delegate;

    public StreamHolder(SelfActiveJob delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final SelfActiveJob getSelf() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
