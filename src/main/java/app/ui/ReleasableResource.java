/*
 * Tracks whether a resource was released; checkNotReleased throws IllegalStateException once the
 * volatile flag is set.
 */
package app.ui;

public abstract class ReleasableResource {

    public static final class Impl extends ReleasableResource {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
