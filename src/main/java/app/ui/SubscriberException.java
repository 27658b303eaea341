/*
 * Unchecked exception; the Throwable form wraps a cause under a fixed message.
 */
package app.ui;

public final class SubscriberException extends RuntimeException {
  private static final long serialVersionUID = -2912559384646531479L;

  public SubscriberException(String message) {
    super(message);
  }

  public SubscriberException(Throwable cause) {
    super("Invoking subscriber failed", cause);
  }

}
