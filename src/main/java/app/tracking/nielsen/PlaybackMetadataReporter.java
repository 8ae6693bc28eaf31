/*
 * Translates playback listener callbacks into calls on a measurement SDK core. Metadata is loaded
 * when playback starts or resumes from a non-playing state, and playhead seconds are reported on
 * reset. A session is started on an audio change, and the session is ended or the SDK stopped on
 * seek, prepare and stop events. The playing and ended flags are shared across callbacks and
 * decide whether a stop is sent. Each SDK call is first enqueued to the core's API logger when one
 * exists, then made, and its SUCCESS or FAILED result is logged in a finally block.
 */
package app.tracking.nielsen;

import app.ping.AppApi;
import app.ping.AppMeasurement;
import app.ping.CatApiLogger;
import app.ping.Logger2;

import app.tracking2.PlaybackListener;
import app.tracking2.TrackingPlaybackProperties;

import tracking.VideoTracker;

import media.track.QualityTrack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import text.TemplateUtil;

import java.util.concurrent.TimeUnit;

public final class PlaybackMetadataReporter implements PlaybackListener {

    /**
     * Starts at Long.MIN_VALUE, which no millisecond-to-second conversion can produce, so the
     * first onPlaybackReset always reports.
     */
    public long lastPlayhead = Long.MIN_VALUE;
    /**
     * Set by a buffering start or resume; cleared by a seek start and by the stop paths; gates
     * both metadata resending and stopSdk.
     */
    public boolean playing;
    /**
     * While set, onSeekFinished and onPlaybackPrepared skip stopSdk; e.g. buffering start, then a
     * progress update, then a seek finish sends no stop, but a later onPlaybackStopped still does.
     */
    public boolean ended;
    /**
     * Substituted for {streamExtId} in assetid, title and nol_c7; empty until onErrorReported
     * supplies a non-null value.
     */
    public String sourceId = "";
    /**
     * May be null, in which case sendMetadata sends nothing and onAudioChanged's payload carries
     * only mediaURL.
     */
    public final NielsenTrackingData metadata;
    public final AppMeasurement sdk;

    /**
     * Ends the SDK session; a null core is logged as a failed initialization and skipped. playing
     * is cleared whatever the outcome, so the next buffering start or resume reloads metadata.
     */
    @Override
    public void onSeekStarted(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        boolean success = false;
        try {
            AppApi api = this.sdk.sdkCore;
            if (api == null) {
                Logger2.log('E', "end API - Failed initialization");
            } else {
                CatApiLogger apiLogger = api.appState;
                if (apiLogger != null) {
                    apiLogger.enqueueApiInfo("end", "");
                }
                // Goes through this.sdk.sdkCore again rather than the local; both are the same read
                // unless the field changes meanwhile.
                success = this.sdk.sdkCore.endSession();
            }
        } catch (Exception e) {
            // Exceptions from the logger or the end call are logged, not propagated, and success
            // stays false.
            this.sdk.logInternal('E', "end API - EXCEPTION : %s ", e.getMessage());
        } finally {
            this.sdk.logInternal('I', "end API. %s", success ? "SUCCESS" : "FAILED");
        }
        this.playing = false;
    }

    /**
     * Stops the SDK only when playing and no progress update has marked playback ended since it
     * began.
     */
    @Override
    public void onSeekFinished(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        if (this.playing && !this.ended) {
            this.sdk.stopSdk();
            this.playing = false;
        }

    }

    /**
     * Stops whenever ended is clear, even if playing is already false.
     */
    @Override
    public void onPlaybackPrepared(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        if (!this.ended) {
            this.sdk.stopSdk();
            this.playing = false;
        }

    }

    /**
     * Loads metadata only on the transition into playing, so repeated buffering starts send it
     * once; ended is then cleared.
     */
    @Override
    public void onBufferingStarted(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        if (!this.playing) {
            this.sendMetadata();
        }

        this.playing = true;
        this.ended = false;
    }

    /**
     * Same transition rule as onBufferingStarted.
     */
    @Override
    public void onPlaybackResumed(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        if (!this.playing) {
            this.sendMetadata();
        }

        this.playing = true;
        this.ended = false;
    }

    /**
     * Stops only if playing, whatever ended holds.
     */
    @Override
    public void onPlaybackStopped(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        if (this.playing) {
            this.sdk.stopSdk();
            this.playing = false;
        }

    }

    @Override
    public void onPlaybackCompleted(@NotNull final VideoTracker.PositionCalculator contextProvider) {
    }

    @Override
    public void onVolumeChanged(@NotNull final VideoTracker.PositionCalculator contextProvider, float level, boolean muted) {
    }

    /**
     * Starts a session with a play payload: the title as channelName, taken from addContent first
     * and then content, and the audio track names as mediaURL.
     */
    @Override
    public void onAudioChanged(@NotNull final VideoTracker.PositionCalculator contextProvider, boolean exclusive, @NotNull String audioTrackNames) {
        try {
            JSONObject metadata = new JSONObject();
            NielsenTrackingData.Content content = this.metadata != null ? this.metadata.addContent : null;
            NielsenTrackingData.Content rawMetadata = this.metadata != null ? this.metadata.content : null;
            // org.json's put with a null value leaves the key out, so a missing title just omits
            // channelName.
            metadata.put("channelName", content != null && content.title != null ? content.title : rawMetadata != null ? rawMetadata.title : null);
            metadata.put("mediaURL", audioTrackNames);
            String result = "FAILED";
            try {
                String json = metadata.length() > 0 ? metadata.toString() : null;
                // There is no null check on sdkCore here; a null core throws inside this try and
                // is logged as an exception, with the result staying FAILED.
                CatApiLogger apiLogger = this.sdk.sdkCore.appState;
                if (apiLogger != null) {
                    apiLogger.enqueueApiInfo("play", json);
                }
                result = this.sdk.sdkCore.sessionStart(json) ? "SUCCESS" : "FAILED";
            } catch (Exception e) {
                this.sdk.logInternal('E', "Nielsen AppSDK: play API - EXCEPTION : %s ", e.getMessage());
            } finally {
                this.sdk.logInternal('I', "Nielsen AppSDK: play API - %s ", result);
            }
        } catch (Throwable t) {
            // Rethrows through sneakyThrow so exceptions from building the JSON, checked ones
            // included, escape without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onQualityChanged(@NotNull final VideoTracker.PositionCalculator contextProvider, @NotNull final QualityTrack qualityTrack, boolean isExplicitUserAction) {
    }

    @Override
    public void onStreamLoaded(@NotNull final VideoTracker.PositionCalculator contextProvider, @NotNull String assetId, @NotNull String streamType, @Nullable String streamName, @NotNull String version, boolean isExplicitUserAction) {
    }

    /**
     * Any progress while playing marks playback ended; playhead and duration are not read.
     */
    @Override
    public void onProgressUpdated(long playhead, long duration) {
        if (this.playing) {
            this.ended = true;
        }

    }

    @Override
    public void onPlaybackReset(@NotNull final VideoTracker.PositionCalculator contextProvider) {
        // Playhead is reported in whole seconds, and only when it changes
        long playhead = TimeUnit.MILLISECONDS.toSeconds(contextProvider.getPosition());
        // Example: 12345 ms gives 12 s, and a later 12900 ms also gives 12 and is skipped.
        if (playhead != this.lastPlayhead) {
            // Updated before the SDK call, so a failed report is not retried for the same second.
            this.lastPlayhead = playhead;
            String result = "FAILED";
            try {
                AppApi api = this.sdk.sdkCore;
                if (api == null) {
                    Logger2.log('E', "setPlayheadPosition API - Failed initialization");
                } else {
                    CatApiLogger apiLogger = api.appState;
                    if (apiLogger != null) {
                        apiLogger.enqueueApiInfo("setPlayheadPosition", String.valueOf(playhead));
                    }
                    result = this.sdk.sdkCore.setPlayheadPosition(playhead) ? "SUCCESS" : "FAILED";
                }
            } catch (Exception e) {
                this.sdk.logInternal('E', "setPlayheadPosition API - EXCEPTION : %s ", e.getMessage());
            } finally {
                this.sdk.logInternal('I', "setPlayheadPosition API. %s", result);
            }
        }
    }

    /**
     * Only the exception argument is kept, as the source id for later metadata; a null clears it
     * to empty.
     */
    @Override
    public void onErrorReported(@NotNull final String sourceVariant, @Nullable String exception, @Nullable String throwable) {
        this.sourceId = exception != null ? exception : "";
    }

    @Override
    public void onTrackingEvent(int id, @NotNull final TrackingPlaybackProperties properties, @NotNull final VideoTracker.PositionCalculator contextProvider) {
    }

    /**
     * Builds the loadMetadata payload field by field. Each key takes the addContent value when
     * that is non-null, else the content value, else null, which org.json drops. For example, a
     * null addContent.program and a content.program of "P" gives program "P". assetid, title and
     * nol_c7 are also passed through TemplateUtil.replace with sourceId.
     */
    public void sendMetadata() {
        try {
            if (this.metadata != null) {
                NielsenTrackingData.Content rawMetadata = this.metadata.content;
                NielsenTrackingData.Content content = this.metadata.addContent;
                JSONObject metadata = new JSONObject();
                metadata.put("type", content != null && content.type != null ? content.type : rawMetadata != null ? rawMetadata.type : null);
                String assetId = content != null && content.assetid != null ? content.assetid : rawMetadata != null ? rawMetadata.assetid : null;
                metadata.put("assetid", assetId != null ? TemplateUtil.replace(assetId, "{streamExtId}", this.sourceId) : null);

                metadata.put("program", content != null && content.program != null ? content.program : rawMetadata != null ? rawMetadata.program : null);
                String title = content != null && content.title != null ? content.title : rawMetadata != null ? rawMetadata.title : null;
                metadata.put("title", title != null ? TemplateUtil.replace(title, "{streamExtId}", this.sourceId) : null);

                metadata.put("length", content != null && content.length != null ? content.length : rawMetadata != null ? rawMetadata.length : null);
                metadata.put("censuscategory", content != null && content.censusCategory != null ? content.censusCategory : rawMetadata != null ? rawMetadata.censusCategory : null);
                metadata.put("nol_c0", content != null && content.nolC0 != null ? content.nolC0 : rawMetadata != null ? rawMetadata.nolC0 : null);
                metadata.put("nol_c2", content != null && content.nolC2 != null ? content.nolC2 : rawMetadata != null ? rawMetadata.nolC2 : null);
                metadata.put("nol_c5", content != null && content.nolC5 != null ? content.nolC5 : rawMetadata != null ? rawMetadata.nolC5 : null);
                String c7 = content != null && content.nolC7 != null ? content.nolC7 : rawMetadata != null ? rawMetadata.nolC7 : null;
                metadata.put("nol_c7", c7 != null ? TemplateUtil.replace(c7, "{streamExtId}", this.sourceId) : null);

                metadata.put("nol_c8", content != null && content.nolC8 != null ? content.nolC8 : rawMetadata != null ? rawMetadata.nolC8 : null);
                metadata.put("nol_c9", content != null && content.nolC9 != null ? content.nolC9 : rawMetadata != null ? rawMetadata.nolC9 : null);
                metadata.put("nol_c10", content != null && content.nolC10 != null ? content.nolC10 : rawMetadata != null ? rawMetadata.nolC10 : null);
                metadata.put("nol_c12", content != null && content.nolC12 != null ? content.nolC12 : rawMetadata != null ? rawMetadata.nolC12 : null);
                metadata.put("nol_c14", content != null && content.nolC14 != null ? content.nolC14 : rawMetadata != null ? rawMetadata.nolC14 : null);
                metadata.put("nol_c15", content != null && content.nolC15 != null ? content.nolC15 : rawMetadata != null ? rawMetadata.nolC15 : null);
                metadata.put("nol_c16", content != null && content.nolC16 != null ? content.nolC16 : rawMetadata != null ? rawMetadata.nolC16 : null);
                metadata.put("nol_c18", content != null && content.nolC18 != null ? content.nolC18 : rawMetadata != null ? rawMetadata.nolC18 : null);
                metadata.put("nol_c19", content != null && content.nolC19 != null ? content.nolC19 : rawMetadata != null ? rawMetadata.nolC19 : null);
                String result = "FAILED";
                try {
                    // When every value was null the object is empty and loadMetadata receives null
                    // rather than "{}".
                    String json = metadata.length() > 0 ? metadata.toString() : null;
                    CatApiLogger apiLogger = this.sdk.sdkCore.appState;
                    if (apiLogger != null) {
                        apiLogger.enqueueApiInfo("loadMetadata", json);
                    }
                    result = this.sdk.sdkCore.loadMetadata(json) ? "SUCCESS" : "FAILED";
                } catch (Exception e) {
                    this.sdk.logInternal('E', "loadMetadata API - EXCEPTION : %s ", e.getMessage());
                } finally {
                    this.sdk.logInternal('I', "loadMetadata API - %s ", result);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * metadata may be null; appSdk is used by every callback that reaches the SDK.
     */
    public PlaybackMetadataReporter(@NotNull AppMeasurement appSdk, @Nullable NielsenTrackingData metadata) {
        this.sdk = appSdk;
        this.metadata = metadata;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
