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

import o7.K_2;

import player.MediaItem;

public final class PlaybackItemBuilder {
    /**
     * Builds the media item for the active track; with no track URL there is no local
     * configuration, so the item holds only id and metadata.
     */
    public static g2.t_2 buildMediaItem(MediaItem.Playlist.Files files, MediaItem.Playlist.Files.Track activeTrack, MediaItem videoConfig) {
        Zb.n_2.f(files, "files");
        Zb.n_2.f(activeTrack, "activeTrack");
        Zb.n_2.f(videoConfig, "videoConfig");
        g2.t_2.b_2.a_2 clippingBuilder = new g2.t_2.b_2.a_2();
        g2.t_2.d_2.a_2 drmBuilder = new g2.t_2.d_2.a_2();
        List emptyList = Collections.EMPTY_LIST;
        K_2 emptyCollection = K_2.q;
        g2.t_2.e_2.a_2 liveBuilder = new g2.t_2.e_2.a_2();
        g2.t_2.g_2 requestMetadata = g2.t_2.g_2.d;
        String id = videoConfig.getId();
        // Fails fast on a null id before building anything.
        id.getClass();
        String url = activeTrack.url;
        Uri uri = null;
        g2.t_2.d_2 drmConfiguration = null;
        if (url != null) {
            uri = Uri.parse(url);
        }
        o7.u_2 captionList = o7.u_2.w(buildSubtitleTracks(files.captions));
        g2.x_2 metadata = buildMediaMetadata(videoConfig);
        j2.a_2.f(drmBuilder.b == null || drmBuilder.a != null);
        // No DRM builder key is set here, so the DRM configuration always ends up null.
        g2.t_2.f_2 localConfiguration = uri != null ? new g2.t_2.f_2(uri, null, drmBuilder.a != null ? new g2.t_2.d_2(drmBuilder) : drmConfiguration, null, emptyList, null, captionList, files, -9223372036854775807L) : null;
        return new g2.t_2(id, new g2.t_2.c_2(clippingBuilder), localConfiguration, new g2.t_2.e_2(liveBuilder), metadata, requestMetadata);
    }

    /**
     * Every metadata field stays null when the item has no metadata or no artwork URL.
     */
    public static g2.x_2 buildMediaMetadata(MediaItem videoConfig) {
        String str;
        String str2;
        String str3;
        Uri uri = null;
        MediaItem.Metadata metadata = videoConfig.getMetadata();
        g2.x_2.a_2 builder = new g2.x_2.a_2();
        if (metadata != null) {
            str = metadata.title;
        } else {
            str = null;
        }
        builder.a = str;
        if (metadata != null) {
            str2 = metadata.artist;
        } else {
            str2 = null;
        }
        builder.f = str2;
        if (metadata != null) {
            str3 = metadata.album;
        } else {
            str3 = null;
        }
        builder.F = str3;
        if (metadata != null) {
            MediaItem.Artwork artwork = metadata.artwork;
            if (artwork != null) {
                String url = artwork.url;
                if (url != null) {
                    uri = Uri.parse(url);
                }
            }
        }
        builder.m = uri;
        return new g2.x_2(builder);
    }

    /**
     * A null caption list is treated as empty and yields an empty result.
     */
    public static ArrayList buildSubtitleTracks(List captions) {
        g2.t_2.i_2 subtitle;
        List list;
        if (captions == null) {
            list = Lb.x_2.m;
        } else {
            list = captions;
        }
        // Sorting by source first decides which caption wins among duplicates of the same type and
        // language.
        Iterable sorted = (Iterable) Lb.v_2.I0((Iterable) list, new TrackLabelComparator<>());
        // Keep only the first caption for each type and language.
        HashSet hashSet = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object obj : sorted) {
            Caption caption = (Caption) obj;
            MediaType type = caption.type;
            String language = caption.language;
            if (hashSet.add(new Kb.o_2<>(type, language))) {
                distinct.add(obj);
            }
        }
        ArrayList subtitles = new ArrayList<>();
        for (Caption caption2 : (ArrayList<Caption>) distinct) {
            String str = caption2.url;
            String language;
            // Captions lacking a URL, language or source are dropped rather than failing.
            if (str == null || (language = caption2.language) == null) {
                subtitle = null;
            } else {
                MediaSource source = caption2.source;
                if (source == null) {
                    subtitle = null;
                } else {
                    g2.t_2.i_2.a_2 builder = new g2.t_2.i_2.a_2(Uri.parse(str));
                    builder.e = TrackTypeKt.toFlags(caption2.type);
                    int ordinal = source.ordinal();
                    String mimeType;
                    // Only the first two source ordinals map to a subtitle MIME type; any further
                    // source throws.
                    if (ordinal == 0) {
                        mimeType = "application/ttml+xml";
                    } else if (ordinal == 1) {
                        mimeType = "text/vtt";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    builder.b = g2.z_2.o(mimeType);
                    builder.c = language;
                    subtitle = new g2.t_2.i_2(builder);
                }
            }
            if (subtitle != null) {
                subtitles.add(subtitle);
            }
        }
        return subtitles;
    }
}
