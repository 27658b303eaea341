package app.ui;

/** Posted when the user logs out; MainActivity closes. */
public final class ExitLoginEvent {
}
