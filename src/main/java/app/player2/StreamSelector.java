/*
 * Picks which source of a media item to play for the chosen audio stream option, searching the
 * list in order and taking the first match.
 */
package app.player2;

import app.playback.PlaybackSettings;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import media.selection.AudioStreamOption;

import player.MediaItem;

public final class StreamSelector {
    /**
     * Explicit options return only an exact variant match, or null. Auto tries "dgs" when
     * preferred, then "default", then the first source (a download has no variant).
     */
    public static MediaItem.Source selectStream(PlaybackSettings playbackSettings, List streams, AudioStreamOption sourceVariantSelection) {
        Intrinsics.checkNotNullParameter(streams, "streams");
        Intrinsics.checkNotNullParameter(sourceVariantSelection, "sourceVariantSelection");
        // An explicit option compares its streamVariant with each Stream's variant; if no Stream
        // has that variant the result is null, with no fallback to another stream.
        if (sourceVariantSelection instanceof AudioStreamOption.StreamOption) {
            for (Object stream : streams) {
                if (stream instanceof MediaItem.Stream && Intrinsics.areEqual(((MediaItem.Stream) stream).getVariant(), ((AudioStreamOption.StreamOption) sourceVariantSelection).streamVariant)) {
                    return (MediaItem.Stream) stream;
                }
            }
            return null;
        }
        if (sourceVariantSelection.equals(AudioStreamOption.DgsOption.instance)) {
            for (Object stream : streams) {
                if (stream instanceof MediaItem.Stream && Intrinsics.areEqual(((MediaItem.Stream) stream).getVariant(), "dgs")) {
                    return (MediaItem.Stream) stream;
                }
            }
            return null;
        }
        // Any option other than the three handled kinds throws NoWhenBranchMatchedException.
        if (!sourceVariantSelection.equals(AudioStreamOption.AutoOption.instance)) {
            throw new NoWhenBranchMatchedException();
        }
        MediaItem.Stream dgsStream = null;
        // The sign-language setting is read only here, so in Auto mode a dgs stream is passed over
        // when the setting is off.
        if (playbackSettings.isSignLanguageEnabled()) {
            for (Object stream : streams) {
                if (stream instanceof MediaItem.Stream && Intrinsics.areEqual(((MediaItem.Stream) stream).getVariant(), "dgs")) {
                    dgsStream = (MediaItem.Stream) stream;
                    break;
                }
            }
        }
        if (dgsStream == null) {
            MediaItem.Stream defaultStream = null;
            for (Object stream : streams) {
                if (stream instanceof MediaItem.Stream && Intrinsics.areEqual(((MediaItem.Stream) stream).getVariant(), "default")) {
                    defaultStream = (MediaItem.Stream) stream;
                    break;
                }
            }
            if (defaultStream == null) {
                // Non-Stream entries are skipped by every variant search but can be returned here,
                // and an empty list makes first throw. Example: [download, Stream(dgs)] with sign
                // language off gives the download.
                return (MediaItem.Source) CollectionsKt.first(streams);
            }
            return defaultStream;
        }
        return dgsStream;
    }
}
