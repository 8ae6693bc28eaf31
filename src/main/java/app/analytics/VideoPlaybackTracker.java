/*
 * Holds a video's current playback settings in mutable fields and turns them into h_2 values
 * whenever an event goes out. pause sends those values, passed with the commonProperties given at
 * construction through v_2.z0, as an av.pause event via the PianoMediaSession. trackEvent wraps
 * caller-given values and a name into one c_2 for the L_2 tracker.
 */
package app.analytics;

import Cb.L_2;

import Fb.c_2;
import Fb.h_2;
import Fb.j;

import Lb.o_2;
import Lb.s_2;
import Lb.v_2;

import kotlin.jvm.internal.Intrinsics;

import app.norvevik.model.AudioTrackRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import vd.r_2;

import app.storage.PauseTask;
import app.storage.PianoMediaSession;

public final class VideoPlaybackTracker {
    public String audio;
    public String audioClass;
    public boolean autoMode;
    public final ArrayList commonProperties;
    public final PianoMediaSession eventSender;
    public String quality;
    public double speed;
    public String stream;
    public String streamBaseName;
    public String subtitles;
    public String subtitlesClass;
    public final L_2 tracker;

    public VideoPlaybackTracker(L_2 tracker, PianoMediaSession eventSender, ArrayList commonProperties) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.eventSender = eventSender;
        this.commonProperties = commonProperties;
        // Speed starts at 1.0, so av_speed reads 1.0 until a caller sets it.
        this.speed = 1.0d;
    }

    /**
     * Unset stream, streamBaseName, subtitlesClass, subtitles and quality give null entries, while
     * audio falls back to "de" and audioClass to "main". Example: on a fresh tracker the ten slots
     * hold five nulls plus av_audio "de", av_audio_class "main", av_speed 1.0, av_auto_mode false
     * and av_fullscreen false, which is false on every call.
     */
    public final h_2[] buildProperties() {
        ArrayList list = new ArrayList();
        h_2 stringProperty = StringProperties.stringProperty("av_stream", this.stream);
        h_2 stringProperty2 = StringProperties.stringProperty("av_stream_base_name", this.streamBaseName);
        h_2 stringProperty3 = StringProperties.stringProperty("av_subtitles_class", this.subtitlesClass);
        h_2 stringProperty4 = StringProperties.stringProperty("av_subtitles", this.subtitles);
        String str = this.audio;
        if (str == null) {
            str = "de";
        }
        h_2 stringProperty5 = StringProperties.stringProperty("av_audio", str);
        String str2 = this.audioClass;
        if (str2 == null) {
            AudioTrackRole.Marker section = AudioTrackRole.MARKER;
            str2 = "main";
        }
        h_2 audioClassProperty = StringProperties.stringProperty("av_audio_class", str2);
        j.a("av_speed");
        h_2 speedProperty = new h_2("av_speed", this.speed);
        j.a("av_auto_mode");
        h_2 autoModeProperty = new h_2("av_auto_mode", this.autoMode);
        j.a("av_fullscreen");
        h_2 fullscreenProperty = new h_2("av_fullscreen", false);
        h_2[] elements = {stringProperty, stringProperty2, stringProperty3, stringProperty4, stringProperty5, audioClassProperty, speedProperty, autoModeProperty, fullscreenProperty, StringProperties.stringProperty("av_quality", this.quality)};
        for (h_2 property : (ArrayList<h_2>) o_2.E(elements)) {
            list.add(property);
        }
        return (h_2[]) v_2.z0(this.commonProperties, list).toArray(new h_2[0]);
    }

    /**
     * Values are rebuilt on each call from the current fields; the long position is cast to int,
     * so only values within int range arrive unchanged.
     */
    public final void pause(long position) {
        h_2[] properties = buildProperties();
        h_2[] propertiesCopy = Arrays.copyOf(properties, properties.length);
        Intrinsics.checkNotNullParameter(propertiesCopy, "properties");
        PianoMediaSession eventSender = this.eventSender;
        eventSender.sendEvent("av.pause", propertiesCopy, new PauseTask(eventSender, (int) position));
    }

    /**
     * The caller's array is copied first, so a null array fails in Arrays.copyOf; the
     * LinkedHashSet keeps insertion order and holds equal values once.
     */
    public final void trackEvent(String str, h_2[] properties) {
        LinkedHashSet linkedHashSetBuildSet = new LinkedHashSet();
        h_2[] propertiesCopy = Arrays.copyOf(properties, properties.length);
        Intrinsics.checkNotNullParameter(propertiesCopy, "properties");
        s_2.Y(linkedHashSetBuildSet, propertiesCopy);
        // A name for which r_2.G is true throws IllegalStateException before anything reaches the
        // tracker.
        if (r_2.G(str)) {
            throw new IllegalStateException("Event name should be filled");
        }
        c_2[] events = new c_2[1];
        Set set = Collections.unmodifiableSet(linkedHashSetBuildSet);
        Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(...)");
        events[0] = new c_2(set, str);
        this.tracker.a(events);
    }
}
