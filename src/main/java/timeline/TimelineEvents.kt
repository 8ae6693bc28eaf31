/*
 * Singleton interactions with no data: each is one object, so a collector of the interaction
 * source can match it with a plain is check or an equality test.
 */
package timeline

import androidx.compose.foundation.interaction.Interaction

// Requests of the player overlay's buttons, sent on the overlay's interaction source (as DismissEvent is): the
// next-video card's click (app/home/compose/ActionButtonContent through CacheLambda, AnimatedVisibilityContent through
// PointsLambda) and the menu button's show-more (MenuButtonContent through HomeTrackingLambda).

object TimelineEvent : Interaction

object ShowMoreEvent : Interaction
