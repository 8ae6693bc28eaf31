/*
 * Two audio roles, each holding a fixed short code in value set by the constructor; Marker carries
 * no state.
 */
package app.norvevik.model;

/**
 * The role of an audio track (PTMD audio class); value is its short name.
 */
public enum AudioTrackRole {
    AUDIO_DESCRIPTION("ad"),
    ORIGINAL_SOUND("ot");

    public static final Marker MARKER = new Marker();
    public final String value;

    AudioTrackRole(String value) {
        this.value = value;
    }

    public static final class Marker {
    }
}
