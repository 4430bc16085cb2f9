package base;

/**
 * Thrown when a lateinit property is read before it has been set.
 */
public class UninitializedPropertyAccessException extends RuntimeException {
    /**
     * Creates the exception.
     *
     * @param message the message.
     */
    public UninitializedPropertyAccessException(final String message) {
        super(message);
    }
}
