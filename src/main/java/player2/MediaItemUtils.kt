/*
 * Turns the app's caption list and item metadata into the media library's subtitle configurations
 * and media metadata, from which a player item is built. Both functions only read their input and
 * build new objects, so calling them twice gives equal results.
 */
@file:JvmName("MediaItemUtils")

package player2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import app.norvevik.model.Caption

/** The item's captions as the player's side-loaded subtitles: WebVTT files as such, the others as TTML. */
fun toSubtitleConfigurations(captions: List<Caption>?): List<MediaItem.SubtitleConfiguration> =
    captions.orEmpty().filter { it.url != null }.map { caption ->
        MediaItem.SubtitleConfiguration.Builder(Uri.parse(caption.url))
            .setMimeType(if (caption.url.endsWith(".vtt")) MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_TTML)
            .setLanguage(caption.language)
            .setId(caption.type?.name)
            .build()
    }

/** What the player shows about the item (its session and notification). */
fun toMediaMetadata(config: player.MediaItem): MediaMetadata {
    // Without metadata every field is set to null, which gives empty metadata rather than a
    // failure; an artwork without a URL leaves the artwork URI unset.
    val metaData = config.metaData
    return MediaMetadata.Builder()
        .setTitle(metaData?.title)
        .setArtist(metaData?.artist)
        .setAlbumTitle(metaData?.album)
        .setDescription(metaData?.description)
        .setArtworkUri(metaData?.artwork?.url?.let { Uri.parse(it) })
        .build()
}
