package app.task;

/**
 * Unchecked wrapper that keeps the original failure as its cause so callers need not declare it.
 */
public final class TaskException extends RuntimeException {

  /**
   * Creates a new {@link TaskException} with the specified message and cause.
   *
   * @param message The exception message.
   * @param cause The exception cause.
   */
  public TaskException(String message, Throwable cause) {
    super(message, cause);
  }
}
