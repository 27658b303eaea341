/*
 * A job that always reports itself active and returns itself from getSelf, while toString just
 * uses AbstractJob's version.
 */
package app.ui;

public final class SelfActiveJob extends AbstractJob implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public SelfActiveJob getSelf() {
        return this;
    }
}
