/*
 * Turns the playlist files, the chosen track and the video config into a media3 MediaItem.
 * buildMediaItem takes the id from the config and the URI from the track URL. It gets subtitle
 * configurations from buildSubtitleTracks and display metadata from buildMediaMetadata. Missing
 * optional values become null or are dropped instead of failing, but the id must be present.
 */
package player2;

import android.net.Uri;

import app.norvevik.model.Caption;
import app.norvevik.model.MediaSource;
import app.norvevik.model.MediaType;
import app.norvevik.model.TrackTypeKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import androidx.media3.common.MediaMetadata;

import player.MediaItem;

public final class PlaybackItemBuilder {
    public static androidx.media3.common.MediaItem buildMediaItem(MediaItem.Playlist.Files files, MediaItem.Playlist.Files.Track activeTrack, MediaItem videoConfig) {
        Zb.n_2.f(files, "files");
        Zb.n_2.f(activeTrack, "activeTrack");
        Zb.n_2.f(videoConfig, "videoConfig");
        String id = videoConfig.getId();
        // Throws a NullPointerException here when the config has no id, before any builder work
        // starts.
        id.getClass();
        String url = activeTrack.url;
        Uri uri = null;
        // A null track URL leaves the URI null instead of throwing.
        if (url != null) {
            uri = Uri.parse(url);
        }
        // A null caption list yields an empty result from buildSubtitleTracks rather than an
        // error.
        List captionList = buildSubtitleTracks(files.captions);
        MediaMetadata metadata = buildMediaMetadata(videoConfig);
        // No DRM configuration is set; the files object rides along as the item's tag.
        return new androidx.media3.common.MediaItem.Builder().setMediaId(id).setUri(uri).setSubtitleConfigurations(captionList).setTag(files).setMediaMetadata(metadata).build();
    }

    /**
     * Every field is read only when metadata exists; with no metadata the builder gets null for
     * title, subtitle, station and artwork, giving an item with empty display fields.
     */
    public static MediaMetadata buildMediaMetadata(MediaItem videoConfig) {
        String str;
        String str2;
        String str3;
        Uri uri = null;
        MediaItem.Metadata metadata = videoConfig.getMetadata();
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        if (metadata != null) {
            str = metadata.title;
        } else {
            str = null;
        }
        builder.setTitle(str);
        if (metadata != null) {
            str2 = metadata.artist;
        } else {
            str2 = null;
        }
        // The artist fills the subtitle slot and the album fills the station slot, not the media3
        // artist and album fields.
        builder.setSubtitle(str2);
        if (metadata != null) {
            str3 = metadata.album;
        } else {
            str3 = null;
        }
        builder.setStation(str3);
        // Artwork needs metadata, an artwork object and a URL; if any link is missing, the artwork
        // URI stays null.
        if (metadata != null) {
            MediaItem.Artwork artwork = metadata.artwork;
            if (artwork != null) {
                String url = artwork.url;
                if (url != null) {
                    uri = Uri.parse(url);
                }
            }
        }
        builder.setArtworkUri(uri);
        return builder.build();
    }

    public static ArrayList buildSubtitleTracks(List captions) {
        androidx.media3.common.MediaItem.SubtitleConfiguration subtitle;
        List list;
        if (captions == null) {
            list = Lb.x_2.m;
        } else {
            list = captions;
        }
        // Sorting before deduplication decides which duplicate survives: the one that comes first
        // in TrackLabelComparator's order.
        Iterable sorted = (Iterable) Lb.v_2.I0((Iterable) list, new TrackLabelComparator<>());
        // Keep only the first caption for each type and language.
        HashSet hashSet = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object obj : sorted) {
            Caption caption = (Caption) obj;
            MediaType type = caption.type;
            String language = caption.language;
            // add returns false when an equal key is already in the set, so that caption is
            // skipped.
            if (hashSet.add(new Kb.o_2<>(type, language))) {
                distinct.add(obj);
            }
        }
        ArrayList subtitles = new ArrayList<>();
        for (Caption caption2 : (ArrayList<Caption>) distinct) {
            String str = caption2.url;
            String language;
            // A caption lacking a URL, a language or a source is dropped on its own rather than
            // failing the whole list.
            if (str == null || (language = caption2.language) == null) {
                subtitle = null;
            } else {
                MediaSource source = caption2.source;
                if (source == null) {
                    subtitle = null;
                } else {
                    androidx.media3.common.MediaItem.SubtitleConfiguration.Builder builder = new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(Uri.parse(str));
                    builder.setRoleFlags(TrackTypeKt.toFlags(caption2.type));
                    // The MIME type follows the source enum's declaration order: ordinal 0 maps to
                    // TTML, ordinal 1 maps to WebVTT, and any further constant throws.
                    int ordinal = source.ordinal();
                    String mimeType;
                    if (ordinal == 0) {
                        mimeType = "application/ttml+xml";
                    } else if (ordinal == 1) {
                        mimeType = "text/vtt";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    builder.setMimeType(mimeType);
                    builder.setLanguage(language);
                    subtitle = builder.build();
                }
            }
            if (subtitle != null) {
                subtitles.add(subtitle);
            }
        }
        return subtitles;
    }
}
