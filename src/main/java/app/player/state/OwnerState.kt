/*
 * A closed hierarchy, so callers can branch on it exhaustively; only Other carries data, while
 * Self and None are singletons.
 */
package app.player.state

/**
 * Who holds the player, seen from one config owner: the owner itself ([Self]), another owner
 * playing this owner's item ([Other]), or nobody relevant ([None]).
 */
sealed class OwnerState {
    data object Self : OwnerState()

    data object None : OwnerState()

    /** [showPoster]: the other owner is in picture-in-picture mode, so this one shows the poster. */
    data class Other(@JvmField val showPoster: Boolean) : OwnerState()
}
