package app.ui;

/**
 * A checked exception that carries only a message and no cause.
 */
public final class LoadException extends Exception {

  /**
   * Constructs an instance with the specified detail message.
   *
   * @param message The detail message.
   */
  public LoadException(String message) {
    super(message);
  }

}
