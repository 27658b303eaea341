package app.ui;

/** What an OwnerNode asks before its node is added: whether the owner is closed. */
public interface Owner {
    boolean isClosed();
}
