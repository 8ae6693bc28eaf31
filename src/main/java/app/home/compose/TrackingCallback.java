package app.home.compose;

import kotlin.Unit;
import content.ContentInfo;
import kotlin.jvm.functions.Function1;
import highlights.HighlightsController;
import kotlin.jvm.internal.Intrinsics;
import multiverse.MultiverseProvider;
import scenes.MultiverseControls;
import scenes.Scene;
import tracking.Tracker;
import tracking.TrackingEvent;

/**
 * Handles a click on a highlight scene by tracking it and then selecting that scene in the
 * multiverse player, when one is present.
 */
public final class TrackingCallback implements Function1 {

    public final Tracker tracker;
    public final ContentInfo content;
    public final HighlightsController controller;

    public TrackingCallback(Tracker tracker, ContentInfo content, HighlightsController controller) {
        this.tracker = tracker;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        Scene scene = (Scene) it;
        Intrinsics.checkNotNullParameter(scene, "it");
        // The event is tracked even when no provider or controls exist, so analytics do not depend
        // on whether the player is present.
        this.tracker.track(this.content, new TrackingEvent.HighlightClicked(scene, true));
        MultiverseProvider multiverseProvider = this.controller.multiverseProvider;
        if (multiverseProvider != null) {
            MultiverseControls multiverseControls = multiverseProvider.getControls();
            if (multiverseControls != null) {
                multiverseControls.selectScene(scene);
            }
        }
        return Unit.INSTANCE;
    }
}
