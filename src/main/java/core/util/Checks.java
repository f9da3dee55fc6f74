package core.util;

/**
 * State validation helpers.
 */
public final class Checks {

  /**
   * Validates the given state for a precondition.
   *
   * @throws IllegalStateException Thrown when the condition is not met.
   */
  public static void checkState(boolean cond, Object errorMessage) {
    if (!cond) {
      // Any object serves as the message. A null message becomes the text "null".
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
