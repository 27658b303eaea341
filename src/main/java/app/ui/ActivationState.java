/*
 * Immutable Incomplete that only carries a fixed active flag; getSelf always returns null, and
 * toString prints Empty{Active} or Empty{New}.
 */
package app.ui;

public final class ActivationState implements Incomplete {
    public final boolean active;

    public ActivationState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public SelfActiveJob getSelf() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
