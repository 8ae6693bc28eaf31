/*
 * Builds a real ExoPlayer with a DefaultTrackSelector and wraps both in LocalTrackController.
 * TrackSelectionApplier then gets the wanted identifier for each track type and a Tracks snapshot
 * of two German AAC audio groups. The result is read back from the selector's parameters, as an
 * override on one group and a disabled track type.
 */
package player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracking2.TrackIdentifier;

/** The audio picker's choice reaches the track selector: the chosen class is overridden, subtitles without a match are switched off. */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectionTest {

    private static Tracks.Group audioGroup(String trackClass) {
        // The class name serves as both the group id and the format id, so the two groups differ
        // only by class.
        Format format = new Format.Builder().setId(trackClass).setLanguage("de").setSampleMimeType(MimeTypes.AUDIO_AAC).build();
        // One track, reported as handled and not selected; the group is not adaptive.
        return new Tracks.Group(new TrackGroup(trackClass, format), false, new int[]{C.FORMAT_HANDLED}, new boolean[]{false});
    }

    @Test
    public void chosenAudioClassIsOverriddenAndTextSwitchedOff() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultTrackSelector selector = new DefaultTrackSelector(context);
        ExoPlayer player = new ExoPlayer.Builder(context).setTrackSelector(selector).build();
        LocalTrackController controller = new LocalTrackController(player, selector);
        Tracks.Group main = audioGroup("main");
        Tracks.Group ad = audioGroup("ad");
        // Keeps insertion order: audio comes before text.
        LinkedHashMap<Integer, TrackIdentifier> selection = new LinkedHashMap<>();
        selection.put(C.TRACK_TYPE_AUDIO, new TrackIdentifier(null, "ad", "de"));
        // The snapshot holds no text group, so the "hoh" request can find no match.
        selection.put(C.TRACK_TYPE_TEXT, new TrackIdentifier(null, "hoh", "de"));

        new TrackSelectionApplier(controller, selection).d(new Tracks(Arrays.asList(main, ad)));

        DefaultTrackSelector.Parameters parameters = selector.getParameters();
        // Overrides are keyed by the media TrackGroup, so the override is looked up with the group
        // of the "ad" class.
        TrackSelectionOverride override = parameters.overrides.get(ad.getMediaTrackGroup());
        assertEquals(ad.getMediaTrackGroup(), override.mediaTrackGroup);
        // Text has no matching group, so the whole text type ends up disabled in the parameters.
        assertTrue(parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        player.release();
    }
}
