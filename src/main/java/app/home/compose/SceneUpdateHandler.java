/*
 * Packs two unrelated callbacks into one single-argument function, chosen by kind: kind 0 handles
 * a chosen HighlightScene, and any other kind reapplies cast track selections. The four
 * constructor objects are untyped and take their meaning from the branch, so a caller must pass
 * them in the order that branch casts them, or invoke fails with a cast error. The highlight
 * branch logs a click, seeks the player to the scene when a listener exists, then clears the
 * shared sceneForWords state. The track branch recomputes the selected groups and sends their
 * parsed ids to the cast client.
 */
package app.home.compose;

import app.highlights.HighlightScene;
import app.highlights.HighlightSceneListener;
import timeline.ui.ScenePresenter;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import cast.player.CastTrackController;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Tracks;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import media.selection.TrackSelection;
import player.ConfigOwner;
import player.PlayerManager;
import player2.PlayerInstance;
import androidx.compose.runtime.MutableState;
import strings.IdParser;
import tracking.TrackingEvent;
import tracking2.TrackIdentifier;
import tracks.TimerReducer;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SceneUpdateHandler implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: it is a PlayerManager for kind 0 and a CastTrackController
     * otherwise. The next three fields change meaning the same way.
     */
    public final Object $player;
    public final Object $manager;
    public final Object $state;
    public final Object $sceneForWords$delegate;

    public SceneUpdateHandler(Object player, Object manager, Object state, Object sceneForWordsDelegate, int kind) {
        this.kind = kind;
        this.$player = player;
        this.$manager = manager;
        this.$state = state;
        this.$sceneForWords$delegate = sceneForWordsDelegate;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                PlayerManager playerManager = (PlayerManager) this.$player;
                ConfigOwner configOwner = (ConfigOwner) this.$manager;
                ScenePresenter scenePresenter = (ScenePresenter) this.$state;
                MutableState sceneForWords = (MutableState) this.$sceneForWords$delegate;
                HighlightScene highlightScene = (HighlightScene) argument;
                Intrinsics.checkNotNullParameter(highlightScene, "scene");
                // The click is tracked before any seek, so it is recorded even when no listener is
                // present.
                playerManager.tracker.emitEvent(configOwner, new TrackingEvent.HighlightClicked(highlightScene, false));
                PlayerInstance playerInstance = scenePresenter.highlightsConfig;
                // Either the presenter's highlightsConfig or its subtitles listener may be null,
                // and in both cases the seek is skipped silently.
                if (playerInstance != null) {
                    HighlightSceneListener subtitles = playerInstance.getSubtitles();
                    if (subtitles != null) {
                        subtitles.seekToScene(highlightScene);
                    }
                }
                // This is cleared on every call, whether or not a seek happened.
                sceneForWords.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                CastTrackController castTrackController = (CastTrackController) this.$player;
                TrackIdentifier firstIdentifier = (TrackIdentifier) this.$manager;
                TrackIdentifier secondIdentifier = (TrackIdentifier) this.$state;
                TrackSelection trackSelection = (TrackSelection) this.$sceneForWords$delegate;
                Tracks mediaTracks = (Tracks) argument;
                Integer textTrackType = 3;
                // The incoming Tracks value is only null-checked. The groups used below come from
                // the controller's current track groups instead.
                Intrinsics.checkNotNullParameter(mediaTracks, "<unused var>");
                Tracks currentTracks = castTrackController.getTrackGroups().getValue();
                // The pair's first group goes under the text-track key and the second under key 1.
                // A null second group leaves key 1 as selectedGroupMap returned it.
                Pair pairReduce = TimerReducer.reduce(currentTracks, firstIdentifier, secondIdentifier, trackSelection);
                Tracks.Group track = (Tracks.Group) pairReduce.getFirst();
                Tracks.Group track2 = (Tracks.Group) pairReduce.getSecond();
                Map mutableMap = CastTrackController.Companion.selectedGroupMap(currentTracks);
                // A null first group drops any text group from the map, so no text track id is
                // sent.
                if (track == null) {
                    mutableMap.remove(textTrackType);
                } else {
                    mutableMap.put(textTrackType, track);
                }
                if (track2 != null) {
                    mutableMap.put(1, track2);
                }
                ArrayList<Long> arrayList = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
                    String id = ((Tracks.Group) entry.getValue()).getMediaTrackGroup().id;
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    // Ids that IdParser cannot turn into a Long are dropped, so such a group is
                    // left out of the active track list.
                    Long parsedId = IdParser.parse(id);
                    if (parsedId != null) {
                        arrayList.add(parsedId);
                    }
                }
                long[] trackIds = CollectionUtils.toLongArray(arrayList);
                RemoteMediaClient remoteMediaClient = castTrackController.getRemoteMediaClient();
                // Without a remote client, the computed ids are discarded and nothing is sent.
                if (remoteMediaClient != null) {
                    remoteMediaClient.setActiveMediaTracks(trackIds);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
