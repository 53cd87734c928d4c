package app.config;

/**
 * Unchecked, so callers of getInstance need not declare it.
 */
public class FastSaveException extends RuntimeException {

  /**
   * Constructs a FastSaveException with the specified message.
   *
   * @param message a message for describing the exception
   */
  public FastSaveException(String message) {
    super(message);
  }
}
