package app.ui;

/** Posted when the user's account is deleted; MainActivity closes. */
public final class EmptyHolder2 {
}
