/*
 * Holds one track entry (uri, language, class string and file size, all nullable) and converts it
 * to and from a kotlinx.serialization format. The nested serializer owns a static four-element
 * descriptor. deserialize collects values by index plus a presence bitmask that the public
 * constructor checks for completeness. serialize writes every field in index order, and the
 * companion hands out the singleton serializer.
 */
package app.norvevik.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import strings.StringBuilderFactory;

@Serializable
public final class Track {
    public final String uri;
    public final String language;
    /**
     * Read from and written to the element named "class", since Java reserves that word as a
     * keyword.
     */
    public final String trackClass;
    /**
     * A Long, so sizes beyond the int range fit; null when the input gives null.
     */
    public final Long filesize;
    public static final TrackCompanion Companion = new TrackCompanion();

    @Kb.d_2
    public static final class TrackSerializer implements GeneratedSerializer {
        /**
         * Single shared instance, used by the companion and by the constructor's error path.
         */
        public static final TrackSerializer instance;
        private static final SerialDescriptor descriptor;

        static {
            TrackSerializer trackSerializer = new TrackSerializer();
            instance = trackSerializer;
            // Created once in static initialisation; element indices 0 to 3 follow the order of
            // the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.core.ptmd.model.Track", trackSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            // The serial name is "class", not the field name; changing this string changes the key
            // accepted in input and written in output.
            pluginGeneratedSerialDescriptor.addElement("class", false);
            // Every element is registered as non-optional, so each key must appear even if its
            // value is null.
            pluginGeneratedSerialDescriptor.addElement("filesize", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is nullable, so an explicit null is accepted for any of the four; the
            // order must match the indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder iBeginStructure = decoder.beginStructure(serialDescriptor);
            Object trackClass = null;
            boolean decoding = true;
            int i = 0;
            Object filesize = null;
            Object language = null;
            Object uri = null;
            // Loops until decodeElementIndex returns -1, setting bit 1, 2, 4 or 8 for uri,
            // language, class and filesize as each is read.
            while (decoding) {
                int iNextIndex = iBeginStructure.decodeElementIndex(serialDescriptor);
                if (iNextIndex == -1) {
                    decoding = false;
                } else if (iNextIndex == 0) {
                    uri = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uri);
                    i |= 1;
                } else if (iNextIndex == 1) {
                    language = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
                    i |= 2;
                } else if (iNextIndex == 2) {
                    trackClass = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, trackClass);
                    i |= 4;
                } else {
                    if (iNextIndex != 3) {
                        // Indices above 3 do not exist in the descriptor and end decoding with an
                        // error.
                        throw new UnknownFieldException(iNextIndex);
                    }
                    filesize = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, filesize);
                    i |= 8;
                }
            }
            // Closes the structure before the instance is built.
            iBeginStructure.endStructure(serialDescriptor);
            // Example: input with uri, language and class but no filesize gives i = 7, so the
            // constructor throws. All four present, even as nulls, give 15.
            return new Track(i, (String) uri, (String) language, (String) trackClass, (Long) filesize);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Track track = (Track) obj;
            // A null Track is rejected before anything is written.
            Intrinsics.checkNotNullParameter(track, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder iBeginStructure = encoder.beginStructure(serialDescriptor);
            TrackCompanion trackCompanion = Track.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nulls are written too, so every key is always present in the output.
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, track.uri);
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, track.language);
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, track.trackClass);
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, track.filesize);
            iBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class TrackCompanion {
        /**
         * Always returns the same singleton.
         */
        public final KSerializer<Track> serializer() {
            return TrackSerializer.instance;
        }
    }

    public Track(int i, String uri, String language, String trackClass, Long filesize) {
        // 15 means all four presence bits are set; any missing element raises the missing-field
        // error with the descriptor's names.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, TrackSerializer.instance.getDescriptor());
            // Unreachable; the helper above always throws.
            throw null;
        }
        this.uri = uri;
        this.language = language;
        this.trackClass = trackClass;
        this.filesize = filesize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        // Equal only when all four fields match, treating two nulls as equal.
        if (!Intrinsics.areEqual(this.uri, track.uri) || !Intrinsics.areEqual(this.language, track.language) || !Intrinsics.areEqual(this.trackClass, track.trackClass) || !Intrinsics.areEqual(this.filesize, track.filesize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String uri = this.uri;
        // Every field is null-checked because each may be null; an all-null Track hashes to 0.
        int iHashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        String language = this.language;
        int iHashCode2 = (iHashCode + (language == null ? 0 : language.hashCode())) * 31;
        String trackClass = this.trackClass;
        int iHashCode3 = (iHashCode2 + (trackClass == null ? 0 : trackClass.hashCode())) * 31;
        Long filesize = this.filesize;
        return iHashCode3 + (filesize != null ? filesize.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first five pieces go to StringBuilderFactory.create, and the remaining labels and
        // values are appended in field order.
        StringBuilder sbCreate = StringBuilderFactory.create("Track(uri=", this.uri, ", language=", this.language, ", trackClass=");
        sbCreate.append(this.trackClass);
        sbCreate.append(", filesize=");
        sbCreate.append(this.filesize);
        sbCreate.append(")");
        return sbCreate.toString();
    }
}
