/*
 * Models one consent entry: an id, a required flag, a default value, a title, a description, an
 * optional legacy id and an optional nested list of further entries of the same type. The nested
 * Serializer describes the seven elements in a fixed index order. Its deserialize loop reads
 * elements in any order, records each one in a bit mask, and passes the values and the mask to the
 * mask-taking constructor. That constructor rejects input missing any of the first five elements
 * and leaves absent optional ones null. serialize writes the same indices back, skipping null
 * optional elements unless the encoder asks for defaults.
 */
package consent.core.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import E0.a0_2;

import Kb.d_2;

import Zb.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import de.v0_2;

import java.util.List;

@Serializable
public final class SingleConsentDto {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 6 is filled, with a list serializer over this same type, so nested consents are
     * read and written recursively; the other slots stay null because those elements use the
     * string and boolean serializers directly.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] serializers = (KSerializer<Object>[]) new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer<>(SingleConsentDto.Serializer.instance)};
    /**
     * Null when the input had no consents element, because the constructor ignores the passed list
     * unless bit 64 is set.
     */
    public final List<SingleConsentDto> consents;
    public final boolean defaultValue;
    public final String description;
    public final String id;
    public final boolean isRequired;
    public final String legacyId;
    public final String title;

    public SingleConsentDto() {
        throw null;
    }

    @d_2
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;


        static {
            // The element order here must match the indices in childSerializers, the deserialize
            // switch, serialize and the constructor's mask bits; the second addElement argument is
            // true only for legacyId and consents.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.SingleConsentDTO", instance, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("isRequired", false);
            serialDescriptor.addElement("defaultValue", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("legacyId", true);
            serialDescriptor.addElement("consents", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = SingleConsentDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableLegacyId = ae.a_2.a(stringSerializer);
            KSerializer nullableConsents = ae.a_2.a(serializers[6]);
            // Slots follow the descriptor indices: 0, 3 and 4 are strings, 1 and 2 share the
            // boolean serializer, and 5 and 6 hold the values built above.
            KSerializer[] childSerializers = new KSerializer[7];
            childSerializers[0] = stringSerializer;
            childSerializers[2] = childSerializers[1] = BooleanSerializer.INSTANCE;
            childSerializers[3] = stringSerializer;
            childSerializers[4] = stringSerializer;
            childSerializers[5] = nullableLegacyId;
            childSerializers[6] = nullableConsents;
            return childSerializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] serializers = SingleConsentDto.serializers;
            Object legacyId = null;
            int readMore = 1;
            // bit mask of the properties read so far
            int seen = 0;
            boolean isRequired = false;
            boolean defaultValue = false;
            Object consents = null;
            String id = null;
            String title = null;
            String description = null;
            // The loop ends when decodeElementIndex returns -1. Each decoded index sets bit 1 <<
            // index, so reading only the five required elements gives 31 and reading all seven
            // gives 127; any other index throws UnknownFieldException.
            while (readMore != 0) {
                int index = decoder2.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        readMore = 0;
                        continue;
                    case 0:
                        id = decoder2.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        isRequired = decoder2.decodeBooleanElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        defaultValue = decoder2.decodeBooleanElement(descriptor2, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        title = decoder2.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        description = decoder2.decodeStringElement(descriptor2, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // The current local value is passed as the previous value, so a repeated
                        // element is decoded with the earlier result supplied.
                        legacyId = decoder2.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, legacyId);
                        seen |= 0x20;
                        continue;
                    case 6:
                        consents = decoder2.decodeNullableSerializableElement(descriptor2, 6, (DeserializationStrategy) serializers[6], consents);
                        seen |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoder2.endStructure(descriptor2);
            // Validation happens in the constructor, so a missing required element is only
            // reported after the whole structure has been read.
            return new SingleConsentDto(seen, id, isRequired, defaultValue, title, description, (String) legacyId, (List) consents);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SingleConsentDto dto = (SingleConsentDto) value;
            Intrinsics.f(dto, "value");
            PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            KSerializer<Object>[] serializers = SingleConsentDto.serializers;
            String id = dto.id;
            List consents = dto.consents;
            String legacyId = dto.legacyId;
            output.encodeStringElement(descriptor2, 0, id);
            output.encodeBooleanElement(descriptor2, 1, dto.isRequired);
            output.encodeBooleanElement(descriptor2, 2, dto.defaultValue);
            output.encodeStringElement(descriptor2, 3, dto.title);
            output.encodeStringElement(descriptor2, 4, dto.description);
            // A null optional element is left out of the output unless the encoder asks for
            // default values; a null written there is read back as null, which matches the
            // constructor's value for an absent element.
            if (output.shouldEncodeElementDefault(descriptor2, 5) || legacyId != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, legacyId);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || consents != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, (SerializationStrategy) serializers[6], consents);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return v0_2.a;
        }
    }

    /**
     * Exposes the single Serializer instance as this type's serializer.
     */
    public static final class Companion {
        public final KSerializer<SingleConsentDto> serializer() {
            return Serializer.instance;
        }
    }

    @d_2
    public SingleConsentDto(int seen, String id, boolean isRequired2, boolean defaultValue2, String title2, String description2, String legacyId2, List consents2) {
        // the first five properties are required
        if (31 != (seen & 31)) {
            // Passes the seen mask and the required mask 31 so the exception can work out which of
            // the first five descriptor elements were absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, Serializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.isRequired = isRequired2;
        this.defaultValue = defaultValue2;
        this.title = title2;
        this.description = description2;
        // Bit 32 is index 5. With seen = 31, legacyId becomes null even if a non-null legacyId2
        // was passed.
        if ((seen & 32) == 0) {
            this.legacyId = null;
        } else {
            this.legacyId = legacyId2;
        }
        if ((seen & 64) == 0) {
            this.consents = null;
        } else {
            this.consents = consents2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all seven fields one by one and returns false at the first difference; the
        // nested consents lists are compared as whole values.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleConsentDto)) {
            return false;
        }
        SingleConsentDto singleConsentDto = (SingleConsentDto) other;
        if (!Intrinsics.a(this.id, singleConsentDto.id)) {
            return false;
        }
        if (this.isRequired != singleConsentDto.isRequired) {
            return false;
        }
        if (this.defaultValue != singleConsentDto.defaultValue) {
            return false;
        }
        if (!Intrinsics.a(this.title, singleConsentDto.title)) {
            return false;
        }
        if (!Intrinsics.a(this.description, singleConsentDto.description)) {
            return false;
        }
        if (!Intrinsics.a(this.legacyId, singleConsentDto.legacyId)) {
            return false;
        }
        if (!Intrinsics.a(this.consents, singleConsentDto.consents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Booleans add 1 or 0, and a
        // null legacyId or consents adds 0, so entries that are equal under equals get the same
        // hash.
        int hashCode = this.id.hashCode() * 31;
        int i = (hashCode + (this.isRequired ? 1 : 0)) * 31;
        int i2 = a0_2.b(a0_2.b((i + (this.defaultValue ? 1 : 0)) * 31, 31, this.title), 31, this.description);
        String legacyId = this.legacyId;
        int i3 = (i2 + (legacyId == null ? 0 : legacyId.hashCode())) * 31;
        List<SingleConsentDto> consents = this.consents;
        return i3 + (consents != null ? consents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "SingleConsentDTO(", which differs in case from the class name,
        // followed by all seven fields in the same order as equals.
        StringBuilder builder = new StringBuilder("SingleConsentDTO(id=");
        builder.append(this.id);
        builder.append(", isRequired=");
        builder.append(this.isRequired);
        builder.append(", defaultValue=");
        builder.append(this.defaultValue);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        b1.a_2.b(builder, this.description, ", legacyId=", this.legacyId, ", consents=");
        return builder.append(this.consents).append(")").toString();
    }
}
