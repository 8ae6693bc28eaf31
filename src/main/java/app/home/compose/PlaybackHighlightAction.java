/*
 * Wires a highlight action to analytics and to the player. The tracker receives
 * PlayAllHighlightsClicked for the given content whether or not a player listener exists. Dispatch
 * happens only when the controller's multiverseProvider is set and its getSubtitles call returns a
 * listener.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import player.ConfigOwner;
import kotlin.jvm.functions.Function0;
import highlights.HighlightAction;
import highlights.HighlightsController;
import player2.PlayerInstance;
import app.highlights.HighlightSceneListener;
import tracking.VideoConfigEventEmitter;
import tracking.TrackingEvent;

/**
 * Runs a highlight action. Both play actions are tracked first, and then the action is applied to
 * the player's highlight listener if there is one.
 */
public final class PlaybackHighlightAction implements Function0 {

    public final HighlightAction action;
    public final VideoConfigEventEmitter tracker;
    public final ConfigOwner content;
    /**
     * Supplies multiverseProvider at invoke time rather than at construction, so a provider set
     * later is still used; for ordinal 4 the controller is also reset.
     */
    public final HighlightsController controller;

    public PlaybackHighlightAction(HighlightAction action, VideoConfigEventEmitter tracker, ConfigOwner content, HighlightsController controller) {
        this.action = action;
        this.tracker = tracker;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        HighlightAction playVod = HighlightAction.PLAY_VOD_HIGHLIGHTS;
        HighlightAction action = this.action;
        if (action == playVod || action == HighlightAction.PLAY_LIVE_HIGHLIGHTS) {
            this.tracker.emitEvent(this.content, TrackingEvent.PlayAllHighlightsClicked.INSTANCE);
        }
        HighlightsController controller = this.controller;
        PlayerInstance provider = controller.multiverseProvider;
        if (provider != null) {
            HighlightSceneListener multiverseControls = provider.getSubtitles();
            if (multiverseControls != null) {
                // Dispatch goes by ordinal: 0 does nothing, 1 and 2 seek with a null scene id, 3
                // clears the pending action, and 4 clears it and then resets the controller.
                // Reordering the enum constants changes which branch runs, and an ordinal above 4
                // throws NoWhenBranchMatchedException.
                switch (action.ordinal()) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        multiverseControls.seekToSceneId(null);
                        break;
                    case 3:
                        multiverseControls.clearPendingAction();
                        break;
                    case 4:
                        multiverseControls.clearPendingAction();
                        controller.reset();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
