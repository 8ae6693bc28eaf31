/*
 * Picks media3 track groups for audio and text and describes them as TrackIdentifier values.
 * TrackLabels turns a group's first format into an identifier, classifying it by track type, role
 * flags and name text. findBestGroup filters the current groups by type and identifier and prefers
 * label matches. buildSelection calls it up to twice per type, first for a stored TrackSelection
 * and then for a fallback identifier. runWhenTracksReady and TracksAvailableListener defer work
 * until the player reports at least one group, and subclasses supply tracksFlow, which
 * groupFormatsByType and createTrackFlow read.
 */
package app.track;

import app.common.IndexedLambda;
import app.profile.db.WatchAgainMultiQuery;
import app.norvevik.model.AudioTrackRole;
import app.norvevik.model.MediaType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import media.selection.TextTrackSelection;
import media.selection.TrackSelection;

import playback.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import kotlin.sequences.FilteringSequence;

import kotlin.text.StringsKt;

import tracking2.TrackIdentifier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TrackSelectionCallbacks implements TrackSelectionController {

    public static final class TrackLabels {
        /**
         * Returns null for a group with no tracks. Otherwise it builds the identifier from the
         * first format's label and language plus the accessibility type.
         */
        public static TrackIdentifier toTrackInfo(Tracks.Group group) {
            Intrinsics.checkNotNullParameter(group, "<this>");
            if (group.mediaTrackGroup.length == 0) {
                return null;
            }
            Format formatA = group.mediaTrackGroup.formats[0];
            Intrinsics.checkNotNullExpressionValue(formatA, "getFormat(...)");
            return new TrackIdentifier(formatA.label, getAccessibilityType(group), formatA.language);
        }

        /**
         * Reads format 0, so the group must hold at least one track; toTrackInfo checks this
         * before calling. Track type 10001 returns the format id, type 3 maps role flags to a
         * MediaType value, type 1 yields an audio marker or null, and any other type gives null.
         */
        public static String getAccessibilityType(Tracks.Group group) {
            Format formatA = group.mediaTrackGroup.formats[0];
            Intrinsics.checkNotNullExpressionValue(formatA, "getFormat(...)");
            String str = formatA.label;
            String str2 = formatA.id;
            int i = formatA.roleFlags;
            int type = group.mediaTrackGroup.type;
            MediaType mediaType = null;
            if (type != 1) {
                if (type != 3) {
                    if (type != 10001) {
                        return null;
                    }
                    return str2;
                }
                // Flags are tested in the order 64, 8192, 128, so a format with both 64 and 128
                // becomes HOH. With none of these flags set, the result still defaults to HOH.
                if ((i & 64) != 0) {
                    mediaType = MediaType.HOH;
                } else if ((i & 8192) != 0) {
                    mediaType = MediaType.LS;
                } else if ((i & 128) != 0) {
                    mediaType = MediaType.OMU;
                }
                return (mediaType == null ? MediaType.HOH : mediaType).value;
            }
            // Audio returns "ad" when role bit 512 is set or the id or label contains
            // "deskription", ignoring case. Otherwise it returns "ot" when either contains
            // "Originalton", and null if neither matches. The "ad" check wins when both words
            // appear.
            if ((i & 512) == 0 && (str2 == null || !StringsKt.contains(str2, "deskription", true)) && (str == null || !StringsKt.contains(str, "deskription", true))) {
                if ((str2 != null && StringsKt.contains(str2, "Originalton", true)) || (str != null && StringsKt.contains(str, "Originalton", true))) {
                    AudioTrackRole.Marker marker2 = AudioTrackRole.MARKER;
                    return "ot";
                }
                return null;
            }
            AudioTrackRole.Marker marker = AudioTrackRole.MARKER;
            return "ad";
        }
    }

    /**
     * A one-shot listener. Empty track updates are ignored, and the first non-empty update removes
     * the listener before invoking the callback, so the callback runs once.
     */
    public static final class TracksAvailableListener implements Player.Listener {
        public final Player player;
        public final Function1<Tracks, Unit> callback;

        public TracksAvailableListener(Player player, Function1<? super Tracks, Unit> function1) {
            this.player = player;
            this.callback = (Function1<Tracks, Unit>) function1;
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            if (tracks.groups.isEmpty()) {
                return;
            }
            this.player.removeListener(this);
            this.callback.invoke(tracks);
        }
    }

    /**
     * Runs the callback at once with the current Tracks when the player already has groups.
     * Otherwise it defers the callback to the first non-empty onTracksChanged.
     */
    public static void runWhenTracksReady(Player player, Function1 function1) {
        Tracks tracksM0 = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracksM0, "getCurrentTracks(...)");
        if (!tracksM0.groups.isEmpty()) {
            function1.invoke(tracksM0);
        } else {
            player.addListener(new TracksAvailableListener(player, function1));
        }
    }

    /**
     * Returns a Pair of the text group first and the audio group second; either may be null. The
     * stored selection wins: its text choice is searched before trackIdentifier2, and its audio
     * role before trackIdentifier. Example: an AnyLanguage selection with language "de" searches
     * type-3 groups for that language, and trackIdentifier2 is tried only if nothing matches.
     */
    public static Pair buildSelection(Tracks tracks, TrackIdentifier trackIdentifier, TrackIdentifier trackIdentifier2, TrackSelection trackSelection) {
        TrackIdentifier trackIdentifier3;
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        TextTrackSelection textTrackSelection = trackSelection != null ? trackSelection.textTrackTypeSelection : null;
        if (textTrackSelection instanceof TextTrackSelection.AnyLanguage) {
            trackIdentifier3 = new TrackIdentifier(null, 3, ((TextTrackSelection.AnyLanguage) textTrackSelection).language);
        } else if (textTrackSelection instanceof TextTrackSelection.TextTrackType) {
            trackIdentifier3 = new TrackIdentifier(((TextTrackSelection.TextTrackType) textTrackSelection).textTrackType.value, 5, null);
        } else {
            // Any other non-null TextTrackSelection subtype throws NoWhenBranchMatchedException
            // instead of counting as no selection.
            if (textTrackSelection != null) {
                throw new NoWhenBranchMatchedException();
            }
            trackIdentifier3 = null;
        }
        Tracks.Group groupFindBestGroup = findBestGroup(3, trackIdentifier3, tracks);
        if (groupFindBestGroup == null) {
            groupFindBestGroup = findBestGroup(3, trackIdentifier2, tracks);
        }
        AudioTrackRole audioTrackRole = trackSelection != null ? trackSelection.audioTrackType : null;
        Tracks.Group groupFindBestGroup2 = findBestGroup(1, audioTrackRole != null ? new TrackIdentifier(audioTrackRole.value, 5, null) : null, tracks);
        return new Pair(groupFindBestGroup, groupFindBestGroup2 == null ? findBestGroup(1, trackIdentifier, tracks) : groupFindBestGroup2);
    }

    /**
     * Returns the first group of type i that passes both TrackTypeFilter and the identifier
     * filter. Before picking, it sorts so that groups whose first format's label equals the
     * identifier's label come first. A null identifier, or no surviving group, yields null.
     */
    public static Tracks.Group findBestGroup(int i, TrackIdentifier trackIdentifier, Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Tracks.Group group = null;
        Object first = null;
        // an identifier without label, role and language matches nothing
        if (trackIdentifier != null && (trackIdentifier.label == null && trackIdentifier.role == null && trackIdentifier.language == null ? null : trackIdentifier) != null) {
            ImmutableList<Tracks.Group> groups = tracks.groups;
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            Sequence sequence = CollectionsKt.asSequence(groups);
            TrackTypeFilter trackTypeFilter = new TrackTypeFilter(i);
            FilteringSequence byType = new FilteringSequence<>(sequence, true, trackTypeFilter);
            IndexedLambda identifierFilter = new IndexedLambda(3, trackIdentifier);
            FilteringSequence byIdentifier = new FilteringSequence<>(byType, true, identifierFilter);
            // groups whose label matches come first
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    Tracks.Group group2 = (Tracks.Group) obj;
                    TrackIdentifier trackIdentifier2 = trackIdentifier;
                    // Arguments are compared in reverse order, obj2 before obj, so a matching
                    // group (true) sorts ahead of a non-matching one (false). With a null label
                    // every group counts as a match.
                    return ComparisonsKt.compareValues(trackIdentifier2.label == null || Intrinsics.areEqual(((Tracks.Group) obj2).getTrackFormat(0).label, trackIdentifier2.label), trackIdentifier2.label == null || Intrinsics.areEqual(group2.getTrackFormat(0).label, trackIdentifier2.label));
                }
            };
            ArrayList list = new ArrayList<>();
            Iterator iterator = byIdentifier.iterator();
            while (true) {
                FilteringSequence.Iterator filteringIterator = (FilteringSequence.Iterator) iterator;
                if (!filteringIterator.hasNext()) {
                    break;
                }
                list.add(filteringIterator.next());
            }
            // The sort is stable, so groups with equal match status keep their track order.
            CollectionsKt.sortWith(list, comparator);
            Iterator listIterator = list.iterator();
            if (listIterator.hasNext()) {
                first = listIterator.next();
            }
            group = (Tracks.Group) first;
            first = group;
            return group;
        }
        return group;
    }

    /**
     * Groups the current tracks that pass the WatchAgainMultiQuery filter by media track type,
     * keeping the order in which types are first seen. It then maps each type to the identifier of
     * its first group, which can be null if that group is empty. The result has the key and value
     * types that applyOverrides accepts.
     */
    public final LinkedHashMap groupFormatsByType() {
        StateFlow<Tracks> stateFlow2TracksFlow = tracksFlow();
        ImmutableList<Tracks.Group> groups = stateFlow2TracksFlow.getValue().groups;
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        Sequence sequence = CollectionsKt.asSequence(groups);
        FilteringSequence filteringSequence = new FilteringSequence<>(sequence, true, new WatchAgainMultiQuery(1));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FilteringSequence.Iterator it = new FilteringSequence.Iterator(filteringSequence);
        while (it.hasNext()) {
            Object next = it.next();
            Integer numValueOf = Integer.valueOf(((Tracks.Group) next).mediaTrackGroup.type);
            Object arrayList = linkedHashMap.get(numValueOf);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(numValueOf, arrayList);
            }
            ((List) arrayList).add(next);
        }
        // Presized with mapCapacity so the map does not need to rehash while it is filled.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Object objK0 = CollectionsKt.first((List) entry.getValue());
            Intrinsics.checkNotNullExpressionValue(objK0, "first(...)");
            linkedHashMap2.put(key, TrackLabels.toTrackInfo((Tracks.Group) objK0));
        }
        return linkedHashMap2;
    }

    public final TrackFlow createTrackFlow() {
        return new TrackFlow(tracksFlow(), this);
    }
}
