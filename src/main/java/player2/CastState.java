package player2;

/**
 * An error state a player instance reports; null in its flow while there is none.
 */
public final class CastState {
}
