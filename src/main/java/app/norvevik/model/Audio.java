/*
 * Immutable holder of a track list, with an explicit kotlinx.serialization serializer.
 * AudioSerializer.instance is the single serializer instance. Its static descriptor declares one
 * required element, tracks, and the list itself is handled by a ListSerializer over
 * Track.TrackSerializer.instance. Decoding fails when tracks never appears, and encoding always
 * writes it as element 0.
 */
package app.norvevik.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The audio part of a quality: its tracks (one per audio class and language); the key is required.
 */
@Serializable
public final class Audio {
    public final List<Track> tracks;

    public static final class AudioSerializer implements GeneratedSerializer {
        public static final AudioSerializer instance = new AudioSerializer();
        private static final KSerializer<List<Track>> tracksSerializer = BuiltinSerializersKt.ListSerializer(Track.TrackSerializer.instance);
        private static final SerialDescriptor descriptor;

        static {
            // The last argument is the element count. addElement's false marks tracks as not
            // optional, which is what makes the missing-field check in deserialize fire.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.core.ptmd.model.Audio", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("tracks", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{tracksSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder iBeginStructure = decoder.beginStructure(descriptor);
            // Bit mask of decoded elements: bit 0 is set once tracks is read, so 1 means complete.
            int i = 0;
            Object tracks = null;
            int iNextIndex;
            // decodeElementIndex returns -1 when the structure ends. Every other index is taken as
            // tracks, the only element, and the value read so far is passed in as the previous
            // value.
            while ((iNextIndex = iBeginStructure.decodeElementIndex(descriptor)) != -1) {
                tracks = iBeginStructure.decodeSerializableElement(descriptor, iNextIndex, tracksSerializer, tracks);
                i |= 1;
            }
            iBeginStructure.endStructure(descriptor);
            // Example: an input object with no tracks key leaves i at 0, so
            // throwMissingFieldException reports the missing bit instead of building an Audio with
            // null tracks.
            if (i != 1) {
                PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor);
            }
            return new Audio((List<Track>) tracks);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Audio audio = (Audio) obj;
            // A null value is rejected here, before any structure is begun on the encoder.
            Intrinsics.checkNotNullParameter(audio, "value");
            CompositeEncoder iBeginStructure = encoder.beginStructure(descriptor);
            iBeginStructure.encodeSerializableElement(descriptor, 0, tracksSerializer, audio.tracks);
            iBeginStructure.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public Audio(List<Track> tracks) {
        this.tracks = tracks;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their track lists are equal element by element; hashCode
        // takes the list's hash to stay consistent with that.
        return this == obj || (obj instanceof Audio && Intrinsics.areEqual(this.tracks, ((Audio) obj).tracks));
    }

    @Override
    public final int hashCode() {
        return this.tracks.hashCode();
    }

    @Override
    public final String toString() {
        return "Audio(tracks=" + this.tracks + ")";
    }
}
