/*
 * Declares two parameterless void methods, release and destroy, for implementers to supply.
 */
package app.ui;

public interface Releasable2 {
    void release();

    void destroy();
}
