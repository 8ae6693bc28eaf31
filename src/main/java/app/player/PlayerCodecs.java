/*
 * Queries MediaCodecList for regular codecs and keeps only the decoders. The name list is built
 * once, when the class is initialised, and is unmodifiable. hdrCodecInfo runs a new query on every
 * call and ORs the size checks over every HEVC decoder that declares an HDR10 or HDR10+ Main 10
 * profile.
 */
package app.player;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's decoders as the stats overlay lists them: codecNames, the names of all decoders; hdrCodecInfo(), whether
 * a decoder of HDR10 video (HEVC Main 10 with HDR10 or HDR10+) decodes UHD (3840x2160) or FHD (1920x1080) frames.
 */
public final class PlayerCodecs {
    /**
     * Built during class initialisation, so the first use of PlayerCodecs pays for the codec
     * query.
     */
    public static final List<String> codecNames = decoderNames();

    private PlayerCodecs() {
    }

    public static CodecInfo hdrCodecInfo() {
        boolean hasUhd = false;
        boolean hasFhd = false;
        for (MediaCodecInfo info : decoders()) {
            // Decoders without an HDR10 profile get null capabilities and are skipped.
            MediaCodecInfo.VideoCapabilities video = isHdr10Decoder(info)
                    ? info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC).getVideoCapabilities() : null;
            if (video != null) {
                // |= keeps a true from any earlier decoder, so one capable decoder is enough. If
                // the only HDR10 decoder handles 1920x1080 but not 3840x2160, the result is hasUhd
                // false and hasFhd true.
                hasUhd |= video.isSizeSupported(3840, 2160);
                hasFhd |= video.isSizeSupported(1920, 1080);
            }
        }
        return new CodecInfo(hasUhd, hasFhd);
    }

    private static List<String> decoderNames() {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : decoders()) {
            names.add(info.getName());
        }
        return Collections.unmodifiableList(names);
    }

    private static List<MediaCodecInfo> decoders() {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        // REGULAR_CODECS lists the codecs meant for ordinary playback, a subset of ALL_CODECS.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                decoders.add(info);
            }
        }
        return decoders;
    }

    private static boolean isHdr10Decoder(MediaCodecInfo info) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                    // Plain Main10 does not count; only the HDR10 and HDR10+ profiles make a
                    // decoder qualify.
                    if (level.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10
                            || level.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether an HDR10 decoder handles UHD and FHD frames. */
    public static final class CodecInfo {
        public final boolean hasUhd;
        public final boolean hasFhd;

        public CodecInfo(boolean hasUhd, boolean hasFhd) {
            this.hasUhd = hasUhd;
            this.hasFhd = hasFhd;
        }
    }
}
