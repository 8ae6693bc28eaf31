/*
 * Turns one QualityTrack into a media3 MediaItem for playback. The container, video config and
 * stream are fixed at construction and shared by every call, so the items built by one mapper
 * carry the same id, subtitles, metadata and tag and differ only in URI and MIME type.
 */
package player2;

import android.net.Uri;

import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import media.track.QualityTrack;

import app.norvevik.model.Caption;
import app.norvevik.PtmdContainer;


public final class MediaItemMapper implements Function1 {
    public final PtmdContainer track;
    public final player.MediaItem videoConfig;
    public final player.MediaItem.Stream stream;

    public MediaItemMapper(final PtmdContainer track, final player.MediaItem videoConfig, final player.MediaItem.Stream stream) {
        this.track = track;
        this.videoConfig = videoConfig;
        this.stream = stream;
    }

    @Override
    public final Object invoke(final Object o) {
        // The untyped argument is cast first, so a value that is not a QualityTrack fails here
        // with ClassCastException before the null check runs.
        final QualityTrack qualityTrack2 = (QualityTrack)o;
        Intrinsics.checkNotNullParameter(qualityTrack2, "qualityTrack");
        final List<Caption> captions = this.track.getCaptions();
        final player.MediaItem videoConfig = this.videoConfig;
        final player.MediaItem.Stream stream = this.stream;
        final Uri uri = Uri.parse(qualityTrack2.uri);
        final String id = videoConfig.getId();
        final List<MediaItem.SubtitleConfiguration> subtitles = MediaItemUtils.toSubtitleConfigurations(captions);
        String mimeType;
        // Maps the track type string to a MIME type, e.g. "h264_aac_ts_http_m3u8_http" gives
        // "application/x-mpegURL"; an unlisted type leaves it null, and a null type throws
        // NullPointerException from the String switch.
        switch (qualityTrack2.type) {
            case "h265_aac_mp4_http_na_na":
                mimeType = "video/hevc";
                break;
            case "h264_aac_mp4_http_na_na":
                mimeType = "video/avc";
                break;
            case "vp8_vorbis_webm_http_na_na":
                mimeType = "application/webm";
                break;
            case "vp9_opus_webm_http_na_na":
                mimeType = "video/x-vnd.on2.vp9";
                break;
            case "h264_aac_ts_http_m3u8_http":
                mimeType = "application/x-mpegURL";
                break;
            default:
                mimeType = null;
                break;
        }
        final MediaMetadata mediaMetadata = MediaItemUtils.toMediaMetadata(videoConfig);
        // The stream is stored as the item's tag, so code that reads the item back can reach it.
        return new MediaItem.Builder()
                .setMediaId(id)
                .setUri(uri)
                .setMimeType(mimeType)
                .setSubtitleConfigurations(subtitles)
                .setMediaMetadata(mediaMetadata)
                .setTag(stream)
                .build();
    }
}
