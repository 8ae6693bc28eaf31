package playerlayout;

/**
 * The player's layout settings as the handheld view hands them to the overlay (the size config the
 * overlay's controls take). Only the type is used here.
 */
public final class PlayerLayoutConfig {
}
