/*
 * Stateless helpers for the video player. One builds a player API URL from a relative path and the
 * configuration, one picks the image URL whose layout best fits a target width and aspect ratio,
 * and one turns intro-skip data into a segment measured in milliseconds. The image picker makes
 * one candidate per present layout, filters them, then keeps a running best by pairwise
 * comparison. The skip helper returns null unless every field it needs is present.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.video.model.VideoSkipIntro;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import app.player.controls.SkipIntroConfig;

import collections.ArrayExtensions;
import collections.IterableExtensions;
import kotlin.sequences.Sequence;
import kotlin.comparisons.ComparisonsKt;
import app.config2.BookmarkConfig;
import kotlin.sequences.FilteringSequence;
import kotlin.time.DurationKt;
import text.ReplaceExtensions;
import text.TextExtensions;
import kotlin.time.DurationUnit;
import time.Durations;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerUtilsKt {
    /**
     * Strips one leading slash so joining with the base URL, which ends in a slash, gives no
     * double slash; a null path is handed to the join as is. The "{playerId}" placeholder is
     * replaced with the configured player profile, falling back to "tivi_android_native_1". The host is
     * the "urlConfig_playerApi" setting, by default the player API's.
     */
    public static final String buildPlayerApiUrl(String str, BookmarkConfig configuration) {
        String path = null;
        if (str != null) {
            // removePrefix leaves a path without a leading slash unchanged.
            path = TextExtensions.removePrefix(str, "/");
        }
        String playerProfile = BookmarkConfig.getStringWithPrefix(configuration.configStore, "", "playerProfile", "tivi_android_native_1");
        // Example with no player profile configured: path "/media/{playerId}/config" becomes the
        // host followed by "media/tivi_android_native_1/config".
        CharSequence url = ReplaceExtensions.replace(configuration.configStore.getString("urlConfig_playerApi", "https://api.media.example/") + path, "{playerId}", playerProfile);
        // Trims leading and trailing whitespace of the whole joined URL.
        return TextExtensions.trim(url).toString();
    }

    /**
     * Returns the URL of the layout that best matches aspectRatio (width over height) and
     * targetWidth, or null when no layout is present or none passes the filter.
     */
    public static final String selectBestImageLayout(ImageLayouts imageLayouts, int targetWidth, float aspectRatio) {
        SizedImage image;
        // Fails fast on a null imageLayouts before any layout is read.
        Intrinsics.checkNotNullParameter(imageLayouts, "<this>");
        // One slot per known layout size, 39 in all; absent layouts leave null slots that
        // listOfNotNull drops before comparison. Sizes ImageLayouts does not carry count as absent.
        SizedImage[] candidates = new SizedImage[39];
        String the225X400 = imageLayouts.getThe225X400();
        SizedImage largestImage = null;
        if (the225X400 != null) {
            image = new SizedImage(225, 400, the225X400);
        } else {
            image = null;
        }
        // Slots are ordered by ascending width, which is the order candidates reach the comparison
        // loop and so decides full ties.
        candidates[0] = image;
        String the240X270 = imageLayouts.getThe240X270();
        if (the240X270 != null) {
            candidates[1] = new SizedImage(240, 270, the240X270);
        } else {
            candidates[1] = null;
        }
        String the276X155 = null;
        if (the276X155 != null) {
            candidates[2] = new SizedImage(276, 155, the276X155);
        } else {
            candidates[2] = null;
        }
        String the276X311 = imageLayouts.getThe276X311();
        if (the276X311 != null) {
            candidates[3] = new SizedImage(276, 311, the276X311);
        } else {
            candidates[3] = null;
        }
        String the314X314 = imageLayouts.getThe314X314();
        if (the314X314 != null) {
            candidates[4] = new SizedImage(314, 314, the314X314);
        } else {
            candidates[4] = null;
        }
        String the380X170 = imageLayouts.getThe380X170();
        if (the380X170 != null) {
            candidates[5] = new SizedImage(380, 170, the380X170);
        } else {
            candidates[5] = null;
        }
        String the384X216 = imageLayouts.getThe384X216();
        if (the384X216 != null) {
            candidates[6] = new SizedImage(384, 216, the384X216);
        } else {
            candidates[6] = null;
        }
        String the405X720 = imageLayouts.getThe405X720();
        if (the405X720 != null) {
            candidates[7] = new SizedImage(405, 720, the405X720);
        } else {
            candidates[7] = null;
        }
        String the640X720 = imageLayouts.getThe640X720();
        if (the640X720 != null) {
            candidates[8] = new SizedImage(640, 720, the640X720);
        } else {
            candidates[8] = null;
        }
        String the760X340 = imageLayouts.getThe760X340();
        if (the760X340 != null) {
            candidates[9] = new SizedImage(760, 340, the760X340);
        } else {
            candidates[9] = null;
        }
        String the768X432 = imageLayouts.getThe768X432();
        if (the768X432 != null) {
            candidates[10] = new SizedImage(768, 432, the768X432);
        } else {
            candidates[10] = null;
        }
        String the840X140 = null;
        if (the840X140 != null) {
            candidates[11] = new SizedImage(840, 140, the840X140);
        } else {
            candidates[11] = null;
        }
        String the840X280 = null;
        if (the840X280 != null) {
            candidates[12] = new SizedImage(840, 280, the840X280);
        } else {
            candidates[12] = null;
        }
        String the840X360 = null;
        if (the840X360 != null) {
            candidates[13] = new SizedImage(840, 360, the840X360);
        } else {
            candidates[13] = null;
        }
        String the860X344 = null;
        if (the860X344 != null) {
            candidates[14] = new SizedImage(860, 344, the860X344);
        } else {
            candidates[14] = null;
        }
        String the936X520 = null;
        if (the936X520 != null) {
            candidates[15] = new SizedImage(936, 520, the936X520);
        } else {
            candidates[15] = null;
        }
        String the1140X120 = null;
        if (the1140X120 != null) {
            candidates[16] = new SizedImage(1140, 120, the1140X120);
        } else {
            candidates[16] = null;
        }
        String the1140X240 = imageLayouts.getThe1140X240();
        if (the1140X240 != null) {
            candidates[17] = new SizedImage(1140, 240, the1140X240);
        } else {
            candidates[17] = null;
        }
        String the1152X1296 = imageLayouts.getThe1152X1296();
        if (the1152X1296 != null) {
            candidates[18] = new SizedImage(1152, 1296, the1152X1296);
        } else {
            candidates[18] = null;
        }

        String the1200X480 = null;
        if (the1200X480 != null) {
            candidates[19] = new SizedImage(1200, 480, the1200X480);
        } else {
            candidates[19] = null;
        }
        String the1280X720 = imageLayouts.getThe1280X720();
        if (the1280X720 != null) {
            candidates[20] = new SizedImage(1280, 720, the1280X720);
        } else {
            candidates[20] = null;
        }
        String the1300X650 = null;
        if (the1300X650 != null) {
            candidates[21] = new SizedImage(1300, 650, the1300X650);
        } else {
            candidates[21] = null;
        }
        String the1440X576 = null;
        if (the1440X576 != null) {
            candidates[22] = new SizedImage(1440, 576, the1440X576);
        } else {
            candidates[22] = null;
        }
        String the1500X300 = null;
        if (the1500X300 != null) {
            candidates[23] = new SizedImage(1500, 300, the1500X300);
        } else {
            candidates[23] = null;
        }
        String the1500X600 = null;
        if (the1500X600 != null) {
            candidates[24] = new SizedImage(1500, 600, the1500X600);
        } else {
            candidates[24] = null;
        }
        String the1500X800 = null;
        if (the1500X800 != null) {
            candidates[25] = new SizedImage(1500, 800, the1500X800);
        } else {
            candidates[25] = null;
        }
        String the1800X720 = null;
        if (the1800X720 != null) {
            candidates[26] = new SizedImage(1800, 720, the1800X720);
        } else {
            candidates[26] = null;
        }
        String the1900X200 = null;
        if (the1900X200 != null) {
            candidates[27] = new SizedImage(1900, 200, the1900X200);
        } else {
            candidates[27] = null;
        }
        String the1900X400 = imageLayouts.getThe1900X400();
        if (the1900X400 != null) {
            candidates[28] = new SizedImage(1900, 400, the1900X400);
        } else {
            candidates[28] = null;
        }
        String the1900X570 = null;
        if (the1900X570 != null) {
            candidates[29] = new SizedImage(1900, 570, the1900X570);
        } else {
            candidates[29] = null;
        }
        String the1920X1080 = imageLayouts.getThe1920X1080();
        if (the1920X1080 != null) {
            candidates[30] = new SizedImage(1920, 1080, the1920X1080);
        } else {
            candidates[30] = null;
        }
        String the2000X3000 = null;
        if (the2000X3000 != null) {
            candidates[31] = new SizedImage(2000, 3000, the2000X3000);
        } else {
            candidates[31] = null;
        }
        String the2160X864 = null;
        if (the2160X864 != null) {
            candidates[32] = new SizedImage(2160, 864, the2160X864);
        } else {
            candidates[32] = null;
        }
        String the2400X1350 = imageLayouts.getThe2400X1350();
        if (the2400X1350 != null) {
            candidates[33] = new SizedImage(2400, 1350, the2400X1350);
        } else {
            candidates[33] = null;
        }
        String the2600X1300 = null;
        if (the2600X1300 != null) {
            candidates[34] = new SizedImage(2600, 1300, the2600X1300);
        } else {
            candidates[34] = null;
        }
        String the2850X300 = null;
        if (the2850X300 != null) {
            candidates[35] = new SizedImage(2850, 300, the2850X300);
        } else {
            candidates[35] = null;
        }
        String the2850X600 = imageLayouts.getThe2850X600();
        if (the2850X600 != null) {
            candidates[36] = new SizedImage(2850, 600, the2850X600);
        } else {
            candidates[36] = null;
        }
        String the3000X3000 = null;
        if (the3000X3000 != null) {
            candidates[37] = new SizedImage(3000, 3000, the3000X3000);
        } else {
            candidates[37] = null;
        }
        String the3840X2160 = imageLayouts.getThe3840X2160();
        if (the3840X2160 != null) {
            // The largest layout fills the last slot, so it wins only when no earlier image
            // matches as well.
            largestImage = new SizedImage(3840, 2160, the3840X2160);
        }
        candidates[38] = largestImage;
        // listOfNotNull compacts the array to the present layouts, and the sequence applies the
        // filter lazily while iterating.
        Sequence sequence = IterableExtensions.asSequence(ArrayExtensions.listOfNotNull(candidates));
        ImageFilter filter = new ImageFilter(0);
        // The true flag keeps elements ImageFilter(0) accepts rather than dropping them; what it
        // accepts is defined by ImageFilter.
        FilteringSequence filtered = new FilteringSequence<>(sequence, true, filter);
        java.util.Iterator iterator = filtered.iterator();
        // Holds the running best; it stays null only when the filtered sequence is empty.
        Object best;
        // No surviving candidate means a null URL.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            // Single pass: the first candidate starts as the running best, and each later one
            // replaces it only if it compares strictly better.
            best = iterator.next();
            // Prefers the closest aspect ratio, then images not narrower than the target, then the closest width.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SizedImage current = (SizedImage) best;
                int currentWidth = current.width;
                // Distance of this image's width-to-height ratio from the requested one, computed
                // in float; a 1280x720 image gives 1280/720 ≈ 1.778.
                Float currentDistance = Math.abs(aspectRatio - (float) currentWidth / current.height);
                SizedImage candidate = (SizedImage) next;
                int candidateWidth = candidate.width;
                // A positive result means the candidate is better than the current best on the
                // criterion being compared.
                int result = ComparisonsKt.compareValues(currentDistance, Math.abs(aspectRatio - (float) candidateWidth / candidate.height));
                // Ratio distances tie exactly for layouts of the same proportions, such as 768x432
                // and 1280x720, since both divide to the same float.
                if (result == 0) {
                    boolean candidateTooNarrow = false;
                    // An image counts as too narrow only when strictly below targetWidth, so a
                    // width equal to the target is not narrow.
                    Boolean currentTooNarrow = currentWidth < targetWidth;
                    if (candidateWidth < targetWidth) {
                        candidateTooNarrow = true;
                    }
                    // Booleans order false before true, so a current best narrower than
                    // targetWidth loses to a candidate that is not; for target 1000, equal-ratio
                    // 1280x720 beats 768x432 here even though 768 is closer in width.
                    result = ComparisonsKt.compareValues(currentTooNarrow, candidateTooNarrow);
                }
                if (result == 0) {
                    // Last criterion, reached only when ratio distance and narrowness tie: for
                    // target 1000, 1280x720 (off by 280) beats 1920x1080 (off by 920).
                    result = ComparisonsKt.compareValues(Math.abs(currentWidth - targetWidth), Math.abs(candidateWidth - targetWidth));
                }
                // Strictly greater, so on a full tie the earlier image stays.
                if (result > 0) {
                    best = next;
                }
            }
        }
        // The loop only ever stores SizedImage values, so this cast matches what was kept.
        SizedImage bestImage = (SizedImage) best;
        return (bestImage != null) ? bestImage.url : null;
    }

    /**
     * Converts intro-skip data, with offsets given in seconds, into a SkipIntroConfig in
     * milliseconds; returns null if the start offset, stop offset, button display time or button
     * label is missing.
     */
    public static final SkipIntroConfig toSkipIntroSegment(VideoSkipIntro videoSkipIntro) {
        Intrinsics.checkNotNullParameter(videoSkipIntro, "<this>");
        // The start offset is checked and converted first; the later checks only decide whether it
        // is used.
        Float startIntroTimeOffset = videoSkipIntro.getStartIntroTimeOffset();
        if (startIntroTimeOffset != null) {
            // Seconds arrive as a float and are widened to double before becoming a Duration; an
            // offset of 12.5 seconds later yields 12500 milliseconds.
            long startDuration = DurationKt.toDuration((double) startIntroTimeOffset.floatValue(), DurationUnit.SECONDS);
            Float stopIntroTimeOffset = videoSkipIntro.getStopIntroTimeOffset();
            if (stopIntroTimeOffset != null) {
                // inWholeMilliseconds drops any fraction of a millisecond rather than rounding up.
                long stopMillis = Durations.inWholeMilliseconds(DurationKt.toDuration((double) stopIntroTimeOffset.floatValue(), DurationUnit.SECONDS));
                long startMillis = Durations.inWholeMilliseconds(startDuration);
                Long skipButtonDisplayTime = videoSkipIntro.getSkipButtonDisplayTime();
                // The display time is passed through unchanged; unlike the offsets it gets no unit
                // conversion.
                if (skipButtonDisplayTime != null) {
                    long longValue = skipButtonDisplayTime.longValue();
                    String skipButtonLabel = videoSkipIntro.getSkipButtonLabel();
                    if (skipButtonLabel != null) {
                        return new SkipIntroConfig(startMillis, stopMillis, longValue, skipButtonLabel);
                    }
                }
            }
        }
        // Any missing field along the way falls through to here.
        return null;
    }
}
