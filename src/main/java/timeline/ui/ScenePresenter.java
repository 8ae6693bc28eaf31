/*
 * Implements MediaPlayer by passing each playback command unchanged to realInteractor. At
 * construction it also builds flows for the resume position, the highlights state and a loading
 * flag, and publishes them in final fields.
 */
package timeline.ui;

import Ed.k0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.highlights.HighlightSceneListener;
import app.highlights.HighlightsState;

import playback.control.MediaPlayer;

import player.ConfigOwner;
import player.HighlightsStateFlatMapLatest;
import player.PlayerManager;

import player2.PlayerInstance;

public final class ScenePresenter implements MediaPlayer {
    public final Flow configState;
    public final Flow<HighlightsState> configFlow;
    public final StateFlow<Boolean> featureEnabled;
    public final PlayerInstance highlightsConfig;
    public final MediaPlayer realInteractor;

    public ScenePresenter(PlayerManager playerManager, PlayerInstance highlightsConfig, ConfigOwner configOwner, MediaPlayer realInteractor, long position) {
        this.highlightsConfig = highlightsConfig;
        this.realInteractor = realInteractor;
        // Built once from the constructor's position; the field is final, so seeks through this
        // object never replace it.
        this.configState = playerManager.observeResumePosition(configOwner, position);
        Flow configUpdates = playerManager.configManager.getConfigFlow();
        // Each config emission is mapped through HighlightsStateFlatMapLatest by k0_2.R, and the
        // result is then passed through k0_2.q.
        this.configFlow = k0_2.q(k0_2.R(configUpdates, new HighlightsStateFlatMapLatest(configOwner, playerManager)));
        HighlightSceneListener subtitles = highlightsConfig != null ? highlightsConfig.getSubtitles() : null;
        // Stays null when there is no highlightsConfig or no subtitles listener, so readers must
        // check for null.
        this.featureEnabled = subtitles != null ? subtitles.getLoading() : null;
    }

    @Override
    public final void rewind() {
        // Each command is delegated with no added logic, so behavior matches realInteractor
        // exactly.
        this.realInteractor.rewind();
    }

    @Override
    public final void pause() {
        this.realInteractor.pause();
    }

    @Override
    public final void stop() {
        this.realInteractor.stop();
    }

    @Override
    public final void fastForward() {
        this.realInteractor.fastForward();
    }

    @Override
    public final void togglePlayPause() {
        this.realInteractor.togglePlayPause();
    }

    @Override
    public final void seekTo(long position) {
        this.realInteractor.seekTo(position);
    }

    @Override
    public final void restart() {
        this.realInteractor.restart();
    }

    public ScenePresenter() {
        throw null;
    }
}
