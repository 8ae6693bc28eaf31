/*
 * Declares seeking by scene or by scene id, a loading flag as a StateFlow, a query for whether a
 * seek is running and a way to clear a pending action, plus the stop reasons.
 */
package app.highlights;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Seeks a player to highlight scenes; reports why a highlight playback stopped.
 */
public interface HighlightSceneListener {
    void seekToSceneId(String sceneId);

    StateFlow<Boolean> getLoading();

    boolean isSeeking();

    void seekToScene(HighlightScene scene);

    void clearPendingAction();

    enum StopReason {
        NO_HIGHLIGHT_SCENES_AVAILABLE,
        REQUESTED_SCENE_NOT_AVAILABLE,
        STOP_SEEK_TO_NON_HIGHLIGHT_SCENE,
        STOP_END_REACHED
    }
}
