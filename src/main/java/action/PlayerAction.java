package action;

/**
 * An action the player's controls ask for (skip forward or back, share, show the highlight list).
 */
public interface PlayerAction {
}
