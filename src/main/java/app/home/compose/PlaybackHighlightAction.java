package app.home.compose;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import content.ContentInfo;
import kotlin.jvm.functions.Function0;
import highlights.HighlightAction;
import highlights.HighlightsController;
import multiverse.MultiverseProvider;
import scenes.MultiverseControls;
import tracking.Tracker;
import tracking.TrackingEvent;

/**
 * Runs a highlight action. Both play actions are tracked first, and then the action is applied to
 * the multiverse controls if they exist.
 */
public final class PlaybackHighlightAction implements Function0 {

    public final HighlightAction action;
    public final Tracker tracker;
    public final ContentInfo content;
    public final HighlightsController controller;

    public PlaybackHighlightAction(HighlightAction action, Tracker tracker, ContentInfo content, HighlightsController controller) {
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
            this.tracker.track(this.content, TrackingEvent.PlayAllHighlightsClicked.INSTANCE);
        }
        HighlightsController controller = this.controller;
        MultiverseProvider provider = controller.multiverseProvider;
        if (provider != null) {
            MultiverseControls multiverseControls = provider.getControls();
            if (multiverseControls != null) {
                // This switch uses the enum's declaration order; reordering HighlightAction would
                // change which branch runs. Ordinal 0 does nothing, 1 and 2 start, 3 closes, and 4
                // closes and also resets the controller.
                switch (action.ordinal()) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        multiverseControls.start(null);
                        break;
                    case 3:
                        multiverseControls.close();
                        break;
                    case 4:
                        multiverseControls.close();
                        controller.reset();
                        break;
                    default:
                        // Any ordinal beyond 4 throws, so a newly added constant must get a case
                        // here.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
