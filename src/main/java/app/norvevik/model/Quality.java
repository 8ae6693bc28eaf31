/*
 * Holds one media quality entry (an Audio value plus a nullable codec, quality label and highest
 * vertical resolution) and converts it to and from a kotlinx.serialization format. The nested
 * serializer owns one static descriptor that lists the four elements in index order. deserialize
 * fills locals by index and passes a bitmask of the elements it saw to the public constructor,
 * which rejects the object unless all four were present. serialize writes the fields back in the
 * same index order, and the companion exposes the singleton serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Quality {
    public final Audio audio;
    public final String mimeCodec;
    public final String quality;
    public final Integer highestVerticalResolution;
    public static final QualityCompanion Companion = new QualityCompanion();

    @Kb.d_2
    public static final class QualitySerializer implements GeneratedSerializer {
        /**
         * Single shared instance; the companion's serializer() and the constructor's missing-field
         * error both reach the descriptor through it.
         */
        public static final QualitySerializer instance;
        private static final SerialDescriptor descriptor;

        static {
            QualitySerializer qualitySerializer = new QualitySerializer();
            instance = qualitySerializer;
            // Built once during static initialisation with four slots, whose index order (0 audio
            // to 3 highestVerticalResolution) every method below relies on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.core.ptmd.model.Quality", qualitySerializer, 4);
            // false marks the element as not optional, so input must contain it even when its
            // value is null.
            pluginGeneratedSerialDescriptor.addElement("audio", false);
            pluginGeneratedSerialDescriptor.addElement("mimeCodec", false);
            pluginGeneratedSerialDescriptor.addElement("quality", false);
            pluginGeneratedSerialDescriptor.addElement("highestVerticalResolution", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the element indices; only audio is non-nullable, and the other
            // three are wrapped with getNullable so an explicit null decodes to null.
            return new KSerializer[]{Audio.AudioSerializer.instance, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder iBeginStructure = decoder.beginStructure(serialDescriptor);
            Object highestVerticalResolution = null;
            boolean decoding = true;
            int i = 0;
            Object quality = null;
            Object mimeCodec = null;
            Object audio = null;
            // Reads elements in whatever order the input supplies until decodeElementIndex returns
            // -1, the end marker; each branch records its element's bit (1, 2, 4, 8) for the
            // constructor's presence check.
            while (decoding) {
                int iNextIndex = iBeginStructure.decodeElementIndex(serialDescriptor);
                if (iNextIndex == -1) {
                    decoding = false;
                } else if (iNextIndex == 0) {
                    audio = iBeginStructure.decodeSerializableElement(serialDescriptor, 0, Audio.AudioSerializer.instance, audio);
                    i |= 1;
                } else if (iNextIndex == 1) {
                    mimeCodec = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mimeCodec);
                    i |= 2;
                } else if (iNextIndex == 2) {
                    quality = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, quality);
                    i |= 4;
                } else {
                    // Any index above 3 cannot belong to this descriptor and aborts decoding.
                    if (iNextIndex != 3) {
                        throw new UnknownFieldException(iNextIndex);
                    }
                    highestVerticalResolution = iBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, highestVerticalResolution);
                    i |= 8;
                }
            }
            // Closes the structure after the loop and before the instance is built.
            iBeginStructure.endStructure(serialDescriptor);
            // Presence is validated only in the constructor. Example: input with just audio and
            // quality gives i = 1|4 = 5, which fails there.
            return new Quality(i, (Audio) audio, (String) mimeCodec, (String) quality, (Integer) highestVerticalResolution);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Quality quality = (Quality) obj;
            // Rejects a null value before any output is written.
            Intrinsics.checkNotNullParameter(quality, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder iBeginStructure = encoder.beginStructure(serialDescriptor);
            QualityCompanion companion = Quality.Companion;
            // All four elements are always written, including null ones, so the output carries
            // every key the decoder requires.
            iBeginStructure.encodeSerializableElement(serialDescriptor, 0, Audio.AudioSerializer.instance, quality.audio);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, quality.mimeCodec);
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, quality.quality);
            iBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, quality.highestVerticalResolution);
            iBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class QualityCompanion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<Quality> serializer() {
            return QualitySerializer.instance;
        }
    }

    public Quality(int i, Audio audio, String mimeCodec, String quality, Integer highestVerticalResolution) {
        // i is the bitmask of elements read, and 15 (binary 1111) means all four were present. A
        // null value still sets its bit, so only absent keys fail. Example: i = 11 lacks bit 4
        // (quality), and 11 & 15 = 11, which is not 15.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, QualitySerializer.instance.getDescriptor());
            // throwMissingFieldException always throws; this line only satisfies the compiler's
            // flow analysis.
            throw null;
        }
        this.audio = audio;
        this.mimeCodec = mimeCodec;
        this.quality = quality;
        this.highestVerticalResolution = highestVerticalResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quality)) {
            return false;
        }
        Quality quality = (Quality) obj;
        // Fields are compared one by one with null-tolerant equality.
        if (!Intrinsics.areEqual(this.audio, quality.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeCodec, quality.mimeCodec) || !Intrinsics.areEqual(this.quality, quality.quality) || !Intrinsics.areEqual(this.highestVerticalResolution, quality.highestVerticalResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // audio is hashed without a null check, matching its non-nullable serializer; each
        // nullable field adds 0 when null, and the running value is multiplied by 31 between
        // fields.
        int iHashCode = this.audio.hashCode() * 31;
        String mimeCodec = this.mimeCodec;
        int iHashCode2 = (iHashCode + (mimeCodec == null ? 0 : mimeCodec.hashCode())) * 31;
        String quality = this.quality;
        int iHashCode3 = (iHashCode2 + (quality == null ? 0 : quality.hashCode())) * 31;
        Integer highestVerticalResolution = this.highestVerticalResolution;
        return iHashCode3 + (highestVerticalResolution != null ? highestVerticalResolution.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces Quality(audio=..., mimeCodec=..., quality=..., highestVerticalResolution=...),
        // printing null fields as null.
        StringBuilder sb = new StringBuilder("Quality(audio=");
        sb.append(this.audio);
        sb.append(", mimeCodec=");
        sb.append(this.mimeCodec);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", highestVerticalResolution=");
        return sb.append(this.highestVerticalResolution).append(")").toString();
    }
}
