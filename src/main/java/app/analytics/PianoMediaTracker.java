/*
 * Turns player callbacks into Piano media events. The constructor first launches a
 * PianoAnalyticsCollector coroutine, then looks for an av_content_id among the media's static
 * parameters. Only when that id is a String does it build a PianoMediaSession with a random
 * session id, heartbeat tables and a site_name default, wrapped in a VideoPlaybackTracker kept in
 * session. Every callback reads session and does nothing when it is null, so a missing id turns
 * media tracking off apart from one warning log. Reporting callbacks take a fresh copy of
 * session.buildProperties() and either send a created event straight through the session's tracker
 * or pass it to sendEvent with a task that updates playback state.
 */
package app.analytics;

import app.profile.ProfileRepository;
import Cb.L_2;
import app.storage.BufferHeartbeatRunnable;
import app.storage.BufferStartCallback;
import app.storage.HeartbeatCallback;
import app.storage.HeartbeatRunnable;
import app.storage.PianoMediaSession;
import app.storage.RebufferHeartbeatRunnable;
import app.storage.ResetPlaybackTask;
import app.storage.ResumeTask;
import app.storage.StartTask;
import app.tracking2.PlaybackEventListener;
import app.tracking2.PlaybackListener;
import app.tracking2.TrackingPlaybackProperties;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import android.util.Log;

import tracking.data.MediaMetadata;

import Fb.j;
import Fb.c_2;
import Fb.h_2;

import media.track.QualityTrack;

import tracking.VideoTracker;

import android.annotation.SuppressLint;
import android.util.SparseLongArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PianoMediaTracker implements PlaybackListener, PlaybackEventListener {
    // Heartbeat delay in seconds, keyed by the minutes elapsed since the session started.
    public static final Object heartbeatIntervals = MapsKt.mapOf(new Pair<>(0, 5), new Pair<>(1, 10), new Pair<>(5, 60));
    /**
     * The same instance backs both the PianoMediaSession and the VideoPlaybackTracker built in the
     * constructor.
     */
    public final L_2 tracker;
    /**
     * Null when the media had no String av_content_id; every callback checks it before doing
     * anything.
     */
    public final VideoPlaybackTracker session;

    public PianoMediaTracker(L_2 tracker, ProfileRepository profileRepository, MediaMetadata mediaMetadata) {
        this.tracker = tracker;
        // SupervisorJob plus the Default dispatcher runs the collector off the calling thread, and
        // a failure in it does not cancel the scope's job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        VideoPlaybackTracker session = null;
        // Launched before the content id check, so the collector runs even when media tracking
        // stays inactive.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (collectorScope, continuation) -> new PianoAnalyticsCollector(profileRepository, this).collect(collectorScope, continuation));
        List<h_2> list = mediaMetadata.additionalStaticParams;
        Object contentId = null;
        if (list != null) {
            // The first property keyed av_content_id wins; any later duplicates are ignored.
            for (h_2 property : list) {
                if (Objects.equals(property.key, "av_content_id")) {
                    contentId = property.value;
                    break;
                }
            }
        }
        PianoMediaSession mediaSession;
        // An absent id or a non-String value disables tracking instead of failing construction.
        if (!(contentId instanceof String)) {
            Log.w("PianoMediaTracker", "Missing content id, piano media tracking not active");
            mediaSession = null;
        } else {
            final L_2 analyticsTracker = this.tracker;
            String id = (String) contentId;
            String mediaSessionId = UUID.randomUUID().toString();
            // An empty String id, unlike a missing one, throws and aborts construction.
            if (id.length() <= 0) {
                throw new IllegalArgumentException("Content id can't be empty");
            }
            // UUID.randomUUID().toString() is never empty, so this check does not fire.
            if (mediaSessionId.length() <= 0) {
                throw new IllegalArgumentException("Media session id can't be empty");
            }
            mediaSession = new PianoMediaSession(mediaSessionId, id, analyticsTracker, analyticsTracker.executor);
            // The static map is copied into a SparseLongArray; with the current map, keys 0, 1 and
            // 5 hold 5, 10 and 60.
            Map<?, ?> intervals = (Map<?, ?>) heartbeatIntervals;
            SparseLongArray array = new SparseLongArray(intervals.size());
            for (Map.Entry<?, ?> entry : intervals.entrySet()) {
                array.put(((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue());
            }
            if (array.size() <= 0) {
                throw new IllegalArgumentException("Can't set empty heartbeat values");
            }
            mediaSession.heartbeatEnabled = true;
            // Both heartbeat tables are filled from the same array and differ only in the last
            // argument: 5 for the regular heartbeat, 1 for the buffer heartbeat.
            PianoMediaSession.setHeartbeatValues(mediaSession.heartbeatValues, array, 5L);
            if (array.size() <= 0) {
                throw new IllegalArgumentException("Can't set empty buffer heartbeat values");
            }
            mediaSession.bufferHeartbeatEnabled = true;
            PianoMediaSession.setHeartbeatValues(mediaSession.bufferHeartbeatValues, array, 1L);
        }
        if (mediaSession != null) {
            h_2[] defaults = new h_2[1];
            j.a("site_name");
            defaults[0] = new h_2("site_name", "Kids - App Android");
            // site_name is the only default property; j.a is called with the key before the pair
            // is built, as buildSiteProperties also does.
            mediaSession.defaultProperties = Arrays.copyOf(defaults, 1);
            final L_2 analyticsTracker3 = this.tracker;
            // The tracker gets its own copy of the static parameters, av_content_id included; a
            // null list yields an empty one.
            ArrayList<h_2> i2 = new ArrayList<>();
            if (list != null) {
                i2.addAll(list);
            }
            ArrayList sessionProperties = new ArrayList<>(i2);
            session = new VideoPlaybackTracker(analyticsTracker3, mediaSession, sessionProperties);
        }
        this.session = session;
    }

    @Override
    public final void onAudioChanged(VideoTracker.PositionCalculator positionCalculator, boolean b, String string) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final long seconds = positionCalculator.getPositionInSeconds();
            session.autoMode = b;
            final PianoMediaSession eventSender = session.eventSender;
            int position = (int) seconds;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            eventSender.startSessionTime = 0L;
            // Negative positions are clamped, so both cursors start at 0 or later; for example, -3
            // becomes 0.
            if (position < 0) {
                position = 0;
            }
            eventSender.previousCursorPosition = position;
            eventSender.currentCursorPosition = position;
            eventSender.stopBufferHeartbeat();
            eventSender.playing = false;
            eventSender.playbackStarted = false;
            eventSender.stopHeartbeat();
            eventSender.tracker.sendEvents(eventSender.createEvent("av.play", true, Arrays.copyOf(copy, copy.length)));
            // A speed other than exactly 1.0 is reported again after the new play event.
            if (session.speed != 1.0) {
                session.trackEvent("setPlaybackSpeed", session.buildProperties());
            }
        }
    }

    @Override
    public final void onQualityChanged(VideoTracker.PositionCalculator contextProvider, QualityTrack qualityTrack, boolean b) {
        // The quality string is height plus dynamic range: a type of h265_aac_mp4_http_na_na at
        // 1080 lines gives 1080_hdr, while any other type with no height gives 720_sdr.
        final String dynamicRange = Objects.equals(qualityTrack.type, "h265_aac_mp4_http_na_na") ? "hdr" : "sdr";
        final Integer integer = qualityTrack.highestVerticalResolution;
        String str2 = (integer != null ? integer.intValue() : 720) + "_" + dynamicRange;
        final VideoPlaybackTracker session = this.session;
        // Only a changed string is stored, and only then, with b set, is av.quality sent;
        // reporting the same quality twice sends nothing.
        if (!Objects.equals(str2, session != null ? session.quality : null)) {
            if (session != null) {
                session.quality = str2;
            }
            if (b && session != null) {
                final PianoMediaSession eventSender = session.eventSender;
                h_2[] properties = session.buildProperties();
                h_2[] copy = Arrays.copyOf(properties, properties.length);
                L_2 analyticsTracker = eventSender.tracker;
                analyticsTracker.sendEvents(new c_2[] { eventSender.createEvent("av.quality", false, Arrays.copyOf(copy, copy.length)) });
            }
        }
    }

    @Override
    public final void onSeekStarted(VideoTracker.PositionCalculator positionCalculator) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final long seconds = positionCalculator.getPositionInSeconds();
            final PianoMediaSession eventSender = session.eventSender;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            // av.stop goes out with a ResetPlaybackTask for the seek start position. Afterwards
            // the session gets a new random media session id, and its previous event, cursors and
            // start time are cleared, so events after the seek carry the new id.
            eventSender.sendEvent("av.stop", copy, new ResetPlaybackTask(eventSender, (int) seconds));
            eventSender.mediaSessionId = UUID.randomUUID().toString();
            eventSender.previousEvent = "";
            eventSender.previousCursorPosition = 0;
            eventSender.currentCursorPosition = 0;
            eventSender.startSessionTime = 0L;
        }
    }

    @Override
    public final void onSeekFinished(VideoTracker.PositionCalculator positionCalculator) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final long seconds = positionCalculator.getPositionInSeconds();
            final PianoMediaSession eventSender = session.eventSender;
            int position = (int) seconds;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            Pair<String, Runnable> pair;
            // Once playback has started, the wait after a seek is reported as a rebuffer,
            // otherwise as an initial buffer; BufferStartCallback gets the matching heartbeat
            // runnable and the position.
            if (eventSender.playbackStarted) {
                RebufferHeartbeatRunnable rebufferHeartbeat = eventSender.rebufferHeartbeatRunnable;
                pair = new Pair<>("av.rebuffer.start", rebufferHeartbeat);
            } else {
                BufferHeartbeatRunnable bufferHeartbeat = eventSender.bufferHeartbeatRunnable;
                pair = new Pair<>("av.buffer.start", bufferHeartbeat);
            }
            String event = pair.getFirst();
            Runnable heartbeat = pair.getSecond();
            eventSender.sendEvent(event, copy, new BufferStartCallback(eventSender, position, heartbeat));
        }
    }

    @Override
    public final void onBufferingStarted(VideoTracker.PositionCalculator positionCalculator) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final long seconds = positionCalculator.getPositionInSeconds();
            final PianoMediaSession eventSender = session.eventSender;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            // Buffering start is reported as av.start, with a StartTask carrying the current
            // position in whole seconds.
            eventSender.sendEvent("av.start", copy, new StartTask(eventSender, (int) seconds));
        }
    }

    @Override
    public final void onStreamLoaded(VideoTracker.PositionCalculator contextProvider, String subtitle, String subtitleClass, String audio, String audioClass, boolean b) {
        final VideoPlaybackTracker session = this.session;
        // Change is judged before the stored values are overwritten, and a difference in either
        // the subtitle or its class counts. For example, a stored subtitle with a null class
        // followed by null and null is a change and sends av.subtitle.off.
        boolean subtitleChanged = !(Objects.equals(session != null ? session.subtitles : null, subtitle)
                && Objects.equals(session != null ? session.subtitlesClass : null, subtitleClass));
        if (session != null) {
            session.subtitles = subtitle;
        }
        if (session != null) {
            session.subtitlesClass = subtitleClass;
        }
        if (subtitleChanged && session != null) {
            boolean subtitleOn = subtitle != null;
            final PianoMediaSession eventSender = session.eventSender;
            L_2 analyticsTracker = eventSender.tracker;
            // A non-null subtitle means on. Subtitle events are sent whatever b is, unlike the
            // audio event below, which also needs b.
            if (subtitleOn) {
                h_2[] properties = session.buildProperties();
                h_2[] copy = Arrays.copyOf(properties, properties.length);
                analyticsTracker.sendEvents(new c_2[] { eventSender.createEvent("av.subtitle.on", false, Arrays.copyOf(copy, copy.length)) });
            } else {
                h_2[] properties = session.buildProperties();
                h_2[] copy = Arrays.copyOf(properties, properties.length);
                analyticsTracker.sendEvents(new c_2[] { eventSender.createEvent("av.subtitle.off", false, Arrays.copyOf(copy, copy.length)) });
            }
        }
        boolean audioChanged = !(Objects.equals(session != null ? session.audio : null, audio)
                && Objects.equals(session != null ? session.audioClass : null, audioClass));
        if (session != null) {
            session.audio = audio;
        }
        if (session != null) {
            session.audioClass = audioClass;
        }
        if (audioChanged && b && session != null) {
            session.trackEvent("av.audio", session.buildProperties());
        }
    }

    @Override
    public final void onErrorReported(String sourceVariant, String streamBaseName, String stream) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            // Only stores the stream names on the tracker; no event is sent here.
            session.streamBaseName = streamBaseName;
        }
        if (session != null) {
            session.stream = stream;
        }
    }

    @Override
    public final void onPlaybackPrepared(VideoTracker.PositionCalculator positionCalculator) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            // Reported as a pause at the current position, the same call onTrackingEvent makes.
            session.pause(positionCalculator.getPositionInSeconds());
        }
    }

    /**
     * A stop sends nothing, and the session state is left as it is.
     */
    @Override
    public final void onPlaybackStopped(VideoTracker.PositionCalculator positionCalculator) {
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public final void onTrackingEvent(int n, TrackingPlaybackProperties trackingPlaybackProperties, VideoTracker.PositionCalculator positionCalculator) {
        // Ready again after buffering without playWhenReady counts as a pause.
        if (n == 3 && trackingPlaybackProperties.wasBuffering && !trackingPlaybackProperties.playWhenReady) {
            // Any other event code, or state 3 without that buffering combination, is ignored.
            final VideoPlaybackTracker session = this.session;
            if (session != null) {
                session.pause(positionCalculator.getPositionInSeconds());
            }
        }
    }

    @Override
    public final void onFullscreenToggled(VideoTracker.PositionCalculator contextProvider) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final PianoMediaSession eventSender = session.eventSender;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            L_2 analyticsTracker = eventSender.tracker;
            analyticsTracker.sendEvents(new c_2[] { eventSender.createEvent("av.fullscreen.off", false, Arrays.copyOf(copy, copy.length)) });
        }
    }

    @Override
    public final void onNextVideo(VideoTracker.PositionCalculator contextProvider) {
    }

    @Override
    public final void onProgressUpdated(long l, long l2) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final PianoMediaSession eventSender = session.eventSender;
            int oldPosition = (int) l;
            int newPosition = (int) l2;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            // Direction comes from comparing the two int-cast positions: 120 to 90 sends
            // av.backward, while 90 to 120 or an unchanged position sends av.forward.
            if (oldPosition > newPosition) {
                eventSender.seek("av.backward", oldPosition, newPosition, Arrays.copyOf(copy, copy.length));
                return;
            }
            eventSender.seek("av.forward", oldPosition, newPosition, Arrays.copyOf(copy, copy.length));
        }
    }

    @Override
    public final void onHighlightClicked(VideoTracker.PositionCalculator contextProvider) {
    }

    @Override
    public final void onPlaybackResumed(VideoTracker.PositionCalculator positionCalculator) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            final long seconds = positionCalculator.getPositionInSeconds();
            final PianoMediaSession eventSender = session.eventSender;
            h_2[] properties = session.buildProperties();
            h_2[] copy = Arrays.copyOf(properties, properties.length);
            // av.resume is sent with a ResumeTask for the current whole-second position.
            eventSender.sendEvent("av.resume", copy, new ResumeTask(eventSender, (int) seconds));
        }
    }

    @Override
    public final void onVolumeChanged(VideoTracker.PositionCalculator contextProvider, float speed, boolean b) {
        final VideoPlaybackTracker session = this.session;
        if (session != null) {
            // The float is taken as the playback speed and stored on the tracker first; any value
            // not above zero, NaN included, then throws.
            double playbackSpeed = speed;
            session.speed = playbackSpeed;
            final PianoMediaSession eventSender = session.eventSender;
            if (!(playbackSpeed > 0.0)) {
                throw new IllegalArgumentException("Speed can be only greater than 0");
            }
            // The heartbeat is always stopped. Only while playing is an immediate av.heartbeat
            // sent and, with heartbeats enabled, the next one rescheduled.
            eventSender.stopHeartbeat();
            if (eventSender.playing) {
                eventSender.sendEvent("av.heartbeat", Arrays.copyOf(new h_2[0], 0), new HeartbeatCallback(eventSender, false));
                if (eventSender.heartbeatEnabled) {
                    long currentDelay = eventSender.heartbeatDelay;
                    long startTime = eventSender.getSessionStartTime();
                    SparseLongArray heartbeatValues = eventSender.heartbeatValues;
                    HeartbeatRunnable heartbeatRunnable = eventSender.heartbeatRunnable;
                    // Lookup uses whole minutes since session start and falls back to the current
                    // delay between table keys. At 0 minutes it is 5 s, at 1 minute 10 s, at 3
                    // minutes still 10 s, from exactly 5 minutes 60 s, and at 7 minutes the
                    // previous 60 s stays.
                    long delay = heartbeatValues.get((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - startTime), currentDelay);
                    // This floor of five seconds keeps any table value or fallback from scheduling
                    // faster.
                    if (delay < 5L) {
                        delay = 5L;
                    }
                    eventSender.executor.schedule(heartbeatRunnable, delay, TimeUnit.SECONDS);
                    eventSender.heartbeatDelay = delay;
                }
            }
            eventSender.playbackSpeed = playbackSpeed;
            // With b set, the change is reported twice: as an av.speed media event and as a
            // setPlaybackSpeed event through the tracker.
            if (b) {
                h_2[] properties = session.buildProperties();
                h_2[] copy = Arrays.copyOf(properties, properties.length);
                L_2 analyticsTracker = eventSender.tracker;
                analyticsTracker.sendEvents(new c_2[] { eventSender.createEvent("av.speed", false, Arrays.copyOf(copy, copy.length)) });
                session.trackEvent("setPlaybackSpeed", session.buildProperties());
            }
        }
    }

    @Override
    public final void onPlaybackReset(VideoTracker.PositionCalculator positionCalculator) {
    }

    @Override
    public final void onPlaybackCompleted(VideoTracker.PositionCalculator positionCalculator) {
    }

    /**
     * Pauses, completions and endings send nothing here; pauses are reported from
     * onPlaybackPrepared and onTrackingEvent.
     */
    @Override
    public final void onPlaybackPaused(VideoTracker.PositionCalculator positionCalculator) {
    }

    @Override
    public final void onPlaybackEnded(VideoTracker.PositionCalculator positionCalculator) {
    }
}
