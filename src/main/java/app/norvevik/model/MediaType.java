/*
 * Three text track classes, each with its serial string in value. Companion.serializer creates a
 * new TextTrackTypeProvider(0) on every call and casts the result of invoke to the MediaType
 * serializer.
 */
package app.norvevik.model;

import kotlinx.serialization.KSerializer;

/**
 * The class of a text track (PTMD TextTrackType); value is its serial name.
 */
public enum MediaType {
    HOH("hoh"),
    LS("ls"),
    OMU("omu");

    public static final Companion Companion = new Companion();
    public final String value;

    MediaType(String value) {
        this.value = value;
    }

    public static final class Companion {
        public final KSerializer<MediaType> serializer() {
            return (KSerializer<MediaType>) new TextTrackTypeProvider(0).invoke();
        }
    }
}
