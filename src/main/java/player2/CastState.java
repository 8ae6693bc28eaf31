package player2;

/**
 * An error state a player instance reports; null in its flow while there is none.
 */
public final class CastState {
    public final String code;
    public final String message;
    public final String details;

    public CastState(String code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
