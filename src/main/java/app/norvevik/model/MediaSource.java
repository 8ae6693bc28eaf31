/*
 * Two caption formats. Companion.serializer builds a fresh TextFormatProvider on every call and
 * casts whatever its invoke returns to a MediaSource serializer.
 */
package app.norvevik.model;

import kotlinx.serialization.KSerializer;

/**
 * The format of a caption file (PTMD TextFormat): TTML ("ebu-tt-d-basic-de") or WebVTT.
 */
public enum MediaSource {
    TTML,
    WEBVTT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<MediaSource> serializer() {
            return (KSerializer<MediaSource>) new TextFormatProvider().invoke();
        }
    }
}
