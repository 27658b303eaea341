package app.ui;

/** Posted after a withdrawal (WithdrawResultCallback); the screens refresh their balances. */
public final class WithdrawEvent {
}
