/*
 * Mirrors the tracks of the current cast session as media3 Tracks and sends track changes back to
 * the receiver as lists of active cast track ids. A state flow holds the Tracks built from the
 * remote client's media info and status, and a player listener rebuilds it whenever the player
 * reports changed tracks. Each selection method reads that snapshot, keeps one selected group per
 * track type and sends the group ids, parsed back to longs, through setActiveMediaTracks. Those
 * methods return without sending anything when no cast session is connected. Source options come
 * from the streams list in the media info's custom data.
 */
package cast.player

import androidx.media3.cast.CastPlayer
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import control.TrackController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.norvevik.model.MediaType
import app.norvevik.model.TrackTypeKt
import player.MediaItem
import app.player2.observeMediaItem
import player2.postToPlayer
import tracks.findGroup
import tracks.TimerReducer
import media.selection.SourceOption
import media.selection.TrackSelection
import tracking2.TrackIdentifier

class CastTrackController(
    private val player: CastPlayer,
    private val castContext: CastContext
) : TrackController() {

    /**
     * Built once at construction from whatever session is current, so it starts as Tracks.EMPTY
     * when no session is connected; the remoteMediaClient getter only reads castContext, so using
     * it before its declaration works.
     */
    private val trackStates = MutableStateFlow(buildTrackGroups(remoteMediaClient))

    init {
        player.addListener(object : Player.Listener {
            // Rebuilds from the remote client instead of using the passed tracks, so group ids
            // stay the cast track ids that the selection methods parse back.
            override fun onTracksChanged(tracks: Tracks) {
                trackStates.value = buildTrackGroups(remoteMediaClient)
            }
        })
    }

    override val trackGroups: StateFlow<Tracks> get() = trackStates

    override fun applySelection(selection: Map<Int, TrackIdentifier>) {
        // The text track is dropped at once here and dropped again in applyTrackSelection, which
        // runs later on the player thread.
        if (selection[C.TRACK_TYPE_TEXT] == null) {
            disableRenderer()
        }
        player.postToPlayer {
            applyTrackSelection(selection)
        }
    }

    override fun updateSelection(newSelection: TrackIdentifier?, oldSelection: TrackIdentifier?, parts: TrackSelection) {
        // Runs on the player thread; newSelection fills switchTrack's audio slot and oldSelection
        // its text slot.
        player.postToPlayer {
            switchTrack(newSelection, oldSelection, parts)
        }
    }

    override fun disableRenderer() {
        val client = remoteMediaClient ?: return
        // Keeps every selected non-text track active, e.g. selected ids 1 (video), 2 (audio) and 5
        // (text) send [1, 2]; group ids that do not parse as longs are left out.
        client.setActiveMediaTracks(
            trackStates.value.groups
                .filter { it.isSelected && it.mediaTrackGroup.type != C.TRACK_TYPE_TEXT }
                .mapNotNull { it.mediaTrackGroup.id.toLongOrNull() }
                .toLongArray()
        )
    }

    override fun sourceOptions(config: MediaItem): Flow<List<SourceOption>> {
        // Each emission of the observed media item re-reads the receiver's media info; an absent
        // session or media info yields an empty list.
        return observeMediaItem(player)
            .map { remoteMediaClient?.mediaInfo }
            .map { info -> info?.parseStreams() ?: listOf() }
    }

    override fun currentSource(): Flow<MediaItem.Source?> {
        // Emits the source of the stream whose url matches the media's content id, or null when no
        // stream matches or no session is connected.
        return observeMediaItem(player)
            .map { remoteMediaClient?.mediaInfo }
            .map { info -> info?.parseStreams()?.find { it.selected }?.source }
    }

    override fun toggleTrackGroup(trackGroup: Tracks.Group) {
        val client = remoteMediaClient ?: return
        val groups = selectedGroupMap(trackStates.value)
        // Replaces whatever group of the same type was selected, so at most one group per type is
        // sent; other types keep their current selection.
        groups[trackGroup.mediaTrackGroup.type] = trackGroup
        val ids = mutableListOf<Long>()
        for ((_, group) in groups) {
            group.mediaTrackGroup.id.toLongOrNull()?.let { ids.add(it) }
        }
        client.setActiveMediaTracks(ids.toLongArray())
    }

    /**
     * Selects, per track type, the group the identifier names and sends all selected groups at
     * once; types without a match stay as they are, and the text track is dropped when the
     * selection names none.
     */
    private fun applyTrackSelection(selection: Map<Int, TrackIdentifier>) {
        val client = remoteMediaClient ?: return
        val groups = selectedGroupMap(trackStates.value)
        // Without a text identifier the text group is removed before matching, so text stays off
        // even if a text group was selected.
        if (selection[C.TRACK_TYPE_TEXT] == null) groups.remove(C.TRACK_TYPE_TEXT)
        for ((type, identifier) in selection) {
            // Keyed by the found group's own type, not the selection key, so a match replaces the
            // selected group of that type.
            findGroup(type, identifier, trackStates.value)?.let { groups[it.mediaTrackGroup.type] = it }
        }
        client.setActiveMediaTracks(groups.values.mapNotNull { it.mediaTrackGroup.id.toLongOrNull() }.toLongArray())
    }

    /**
     * Sends the selected tracks with the audio and text groups replaced; without a text group the
     * text track is dropped, without an audio group the selected audio stays. A missing identifier
     * falls back to what the item's selection asks for (audio by track class, text by language).
     */
    private fun switchTrack(audio: TrackIdentifier?, text: TrackIdentifier?, selection: TrackSelection) {
        val client = remoteMediaClient ?: return
        val tracks = trackStates.value
        // The reducer returns the text group first and the audio group second.
        val (textGroup, audioGroup) = TimerReducer.reduce(tracks, audio, text, selection)
        val groups = selectedGroupMap(tracks)
        if (textGroup == null) groups.remove(C.TRACK_TYPE_TEXT) else groups[C.TRACK_TYPE_TEXT] = textGroup
        if (audioGroup != null) groups[C.TRACK_TYPE_AUDIO] = audioGroup
        client.setActiveMediaTracks(groups.values.mapNotNull { it.mediaTrackGroup.id.toLongOrNull() }.toLongArray())
    }

    /**
     * Read fresh on every access, so it is null while no cast session is connected and follows
     * session changes.
     */
    val remoteMediaClient: RemoteMediaClient?
        get() = castContext.sessionManager.currentCastSession?.remoteMediaClient

    companion object {
        /**
         * Keeps the first selected group of each type, and the map is mutable so callers can
         * replace or remove one type before sending; e.g. selected audio A1 and A2 plus text T1
         * give {audio: A1, text: T1}.
         */
        fun selectedGroupMap(tracks: Tracks): MutableMap<Int, Tracks.Group> {
            return tracks.groups
                .filter { it.isSelected }
                .groupBy { it.mediaTrackGroup.type }
                .mapValues { it.value.first() }
                .toMutableMap()
        }

        fun MediaInfo.parseStreams(): List<SourceOption> {
            // Without a content id, or without a streams array in the custom data, there are no
            // options.
            val uri = contentId ?: return listOf()
            val streams = customData?.optJSONArray("streams") ?: return listOf()
            val options = ArrayList<SourceOption>()
            for (index in 0 until streams.length()) {
                val stream = streams.getJSONObject(index)
                // optString does not throw on missing keys, so an entry lacking a field still
                // produces a stream.
                val url = stream.optString("url")
                val source = MediaItem.Stream(
                    variant = stream.optString("sourceVariant"),
                    ptmdUrl = url,
                    label = stream.optString("label"),
                    extId = stream.optString("extId"),
                    geoLocation = stream.optString("geoLocation"),
                )
                // A stream counts as current when its url equals the content id; e.g. content id
                // "a" with stream urls "a" and "b" gives selected true, then false.
                val currentStream = uri == url
                val streamOption = SourceOption(source, currentStream)
                options.add(streamOption)
            }
            return options
        }

        /**
         * Builds the tracks of the current cast media: every cast track becomes a
         * single-format group that is selected when its id is among the active track ids.
         */
        fun buildTrackGroups(client: RemoteMediaClient?): Tracks {
            // No session means no tracks.
            if (client == null) return Tracks.EMPTY

            val mediaInfo = client.mediaInfo
            val mediaTracks = mediaInfo?.mediaTracks.orEmpty()
            // Without a media status no track counts as active.
            val activeIds = client.mediaStatus?.activeTrackIds ?: LongArray(0)

            return Tracks(
                mediaTracks.map { mediaTrack ->
                    val trackId = mediaTrack.id
                    // Cast track types map to the media3 constants; any other type becomes
                    // unknown.
                    val trackType = when (mediaTrack.type) {
                        MediaTrack.TYPE_AUDIO -> C.TRACK_TYPE_AUDIO
                        MediaTrack.TYPE_VIDEO -> C.TRACK_TYPE_VIDEO
                        MediaTrack.TYPE_TEXT -> C.TRACK_TYPE_TEXT
                        else -> C.TRACK_TYPE_UNKNOWN
                    }
                    val isText = trackType == C.TRACK_TYPE_TEXT

                    // Derive caption role flags from customData
                    val roleFlags = if (isText) {
                        // The caption lookup needs both media info and the track's content id, and
                        // a caption entry matches when its uri equals that id. Its class is then
                        // matched against MediaType values, and toFlags receives null when any
                        // step finds nothing.
                        val contentId = mediaTrack.takeIf { mediaInfo != null }?.contentId
                        contentId
                            ?.let { mediaInfo?.customData }
                            ?.optJSONArray("captions")
                            ?.let { captions ->
                                (0 until captions.length()).asSequence()
                                    .map { captions.getJSONObject(it) }
                                    .firstOrNull { it.optString("uri") == contentId }
                            }
                            ?.optString("class")
                            ?.let { clazz -> MediaType.values().find { it.value == clazz } }
                            .let(TrackTypeKt::toFlags)
                    } else {
                        0
                    }

                    // An audio track whose content type MimeTypes does not classify as audio, such
                    // as a null one, gets the sample MIME type "audio/unknown", which media3
                    // classifies as audio; otherwise the sample type stays unset.
                    val sampleMimeOverride =
                        if (trackType == C.TRACK_TYPE_AUDIO &&
                            MimeTypes.getTrackType(mediaTrack.contentType) != C.TRACK_TYPE_AUDIO
                        ) "audio/unknown" else null

                    val format = Format.Builder()
                        .setId(trackId.toString())
                        .setContainerMimeType(mediaTrack.contentType)
                        .setSampleMimeType(sampleMimeOverride)
                        .setLanguage(mediaTrack.language)
                        .setLabel(mediaTrack.name)
                        .setRoleFlags(roleFlags)
                        .build()

                    // Each group holds one format, is not adaptive, reports it as handled and is
                    // selected when the track id is among the active ids; the group id is the
                    // track id as a string, which the selection methods parse back with
                    // toLongOrNull.
                    Tracks.Group(
                        TrackGroup(trackId.toString(), format),
                        false,
                        intArrayOf(C.FORMAT_HANDLED),
                        booleanArrayOf(trackId in activeIds)
                    )
                }
            )
        }
    }
}
