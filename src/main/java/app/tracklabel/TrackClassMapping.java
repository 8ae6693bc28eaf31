/*
 * Pairs a default track label with a map from language key to label, and carries its own
 * kotlinx.serialization serializer. Decoding reads elements by index into locals and records each
 * one it sees in a bitmask. It then hands that mask to the three-argument constructor, which
 * rejects input lacking either element. Encoding writes both elements in index order. The
 * descriptor, childSerializers and both directions share the static serializers array and the
 * single Serializer instance built in that class's static block.
 */
package app.tracklabel;

import kotlinx.serialization.internal.PluginExceptionsKt;

import Zb.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Map;

@Serializable
public final class TrackClassMapping {

    /**
     * Entry point for callers; its serializer() returns the shared Serializer singleton.
     */
    public static final SerializerAccess Companion = new SerializerAccess();
    /**
     * Index 1 is the string-to-string map serializer that childSerializers, deserialize and
     * serialize all use. Index 0 stays null because element 0 is handled with StringSerializer
     * directly.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{
            null, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)
    };

    public final String defaultLabel;

    public final Map<String, String> languageMapping;

    public TrackClassMapping(String defaultLabel, Map<String, String> languageMapping) {
        this.defaultLabel = defaultLabel;
        this.languageMapping = languageMapping;
    }

    public static final class SerializerAccess {

        public final KSerializer<TrackClassMapping> serializer() {
            return Serializer.instance;
        }
    }

    @Kb.d_2
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer instance;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor: element 0 is the string and element 1 is the map.
            KSerializer<Object> language = TrackClassMapping.serializers[1];
            return new KSerializer<?>[]{StringSerializer.INSTANCE, language};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            // The structure opened here is closed by endStructure only after the loop has consumed
            // every element.
            final CompositeDecoder mAwaitingSequence = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = TrackClassMapping.serializers;
            String terminateException = null;
            Map<String, String> suspendValue = null;
            boolean mBackingFactory = true;
            // Bit 1 records that "default" was read and bit 2 that "language" was read.
            int mAwaitingString = 0;

            while (mBackingFactory) {
                // The decoder returns -1 once no elements remain. Indices 0 and 1 are the
                // descriptor's elements, and any other index throws UnknownFieldException.
                int mAwaitingArguments = mAwaitingSequence.decodeElementIndex(descriptor);
                switch (mAwaitingArguments) {
                    case -1:
                        mBackingFactory = false;
                        break;
                    case 0:
                        terminateException = mAwaitingSequence.decodeStringElement(descriptor, 0);
                        mAwaitingString |= 1;
                        break;
                    case 1:
                        DeserializationStrategy languageDeserializer = serializers[1];
                        // The map decoded so far is passed as the previous value, so a repeated
                        // "language" element is handed the earlier map.
                        suspendValue = (Map) mAwaitingSequence.decodeSerializableElement(descriptor, 1, languageDeserializer, suspendValue);
                        mAwaitingString |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(mAwaitingArguments);
                }
            }

            mAwaitingSequence.endStructure(descriptor);
            // A missing element leaves its bit clear. For example, input with only "default" gives
            // mask 1, and the constructor then throws because 1 & 3 is 1, not 3.
            return new TrackClassMapping(mAwaitingString, terminateException, suspendValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {

            // The value must be a TrackClassMapping; anything else fails this cast with
            // ClassCastException.
            TrackClassMapping trackClassMapping = (TrackClassMapping) value;
            Intrinsics.f(trackClassMapping, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder mCompositeEncoder = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = TrackClassMapping.serializers;
            // Fields are written under the element names "default" and "language", not under their
            // Java field names.
            mCompositeEncoder.encodeStringElement(descriptor, 0, trackClassMapping.defaultLabel);
            mCompositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1], trackClassMapping.languageMapping);
            mCompositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return de.v0_2.a;
        }

        static {
            Serializer mMap = new Serializer();
            instance = mMap;
            // Declares two elements, added in index order 0 then 1. Both are non-optional, which
            // matches the mask of 3 that the constructor demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.utlabel.TrackClassMapping", mMap, 2);
            pluginGeneratedSerialDescriptor.addElement("default", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
    /**
     * Called by deserialize with seen as the bitmask of decoded elements. When a bit is clear, the
     * library's missing-field exception is thrown for the absent element names, checked against
     * the mask 3.
     */
    public TrackClassMapping(int seen, String defaultLabel, Map languageMapping) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.instance.getDescriptor());
            throw null;
        }
        this.defaultLabel = defaultLabel;
        this.languageMapping = languageMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackClassMapping)) return false;
        TrackClassMapping mNullable2 = (TrackClassMapping) other;
        // Two mappings are equal only when both the label and the map match. hashCode combines the
        // same two fields, so equal objects hash alike.
        if (!Intrinsics.a(defaultLabel, mNullable2.defaultLabel)) return false;
        return Intrinsics.a(languageMapping, mNullable2.languageMapping);
    }

    @Override
    public final int hashCode() {
        // For example, a label hash of 5 and a map hash of 7 give 5 * 31 + 7 = 162.
        int result = defaultLabel.hashCode();
        int n = result * 31;
        return languageMapping.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Prints the label under the name default, the same as its serial element name.
        return "TrackClassMapping(default=" + defaultLabel + ", languageMapping=" + languageMapping + ")";
    }
}
