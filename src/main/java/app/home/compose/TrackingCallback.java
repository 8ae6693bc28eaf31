/*
 * Bridges a scene click from the UI to analytics and playback. A HighlightClicked event carrying
 * the scene and true goes to the tracker for the captured content. Then the controller's
 * multiverseProvider, read at click time, supplies through getSubtitles a listener that seeks to
 * the scene.
 */
package app.home.compose;

import kotlin.Unit;
import player.ConfigOwner;
import kotlin.jvm.functions.Function1;
import highlights.HighlightsController;
import kotlin.jvm.internal.Intrinsics;
import player2.PlayerInstance;
import app.highlights.HighlightSceneListener;
import app.highlights.HighlightScene;
import tracking.VideoConfigEventEmitter;
import tracking.TrackingEvent;

/**
 * Handles a click on a highlight scene by tracking it and then selecting that scene in the
 * player's highlight listener, when one is present.
 */
public final class TrackingCallback implements Function1 {

    public final VideoConfigEventEmitter tracker;
    public final ConfigOwner content;
    public final HighlightsController controller;

    public TrackingCallback(VideoConfigEventEmitter tracker, ConfigOwner content, HighlightsController controller) {
        this.tracker = tracker;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        HighlightScene scene = (HighlightScene) it;
        // A null scene throws NullPointerException here, before any event is emitted.
        Intrinsics.checkNotNullParameter(scene, "it");
        this.tracker.emitEvent(this.content, new TrackingEvent.HighlightClicked(scene, true));
        PlayerInstance multiverseProvider = this.controller.multiverseProvider;
        // Tracking has already happened, so a missing provider or listener still leaves the click
        // recorded.
        if (multiverseProvider != null) {
            HighlightSceneListener multiverseControls = multiverseProvider.getSubtitles();
            if (multiverseControls != null) {
                multiverseControls.seekToScene(scene);
            }
        }
        return Unit.INSTANCE;
    }
}
