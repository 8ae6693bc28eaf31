/*
 * Holds a two-part tracking payload and converts it to and from kotlinx.serialization formats. The
 * outer type has two nullable `Content` values. Each `Content` is a flat record of twenty nullable
 * strings. Each type has a hand-written `GeneratedSerializer` singleton, reached through its
 * `Companion.serializer()`. Decoding reads elements in any order into locals and records each one
 * in a bit mask. It then builds the object through the mask-checking constructor, so every key
 * must be present even when its value is null. Encoding always writes every element in descriptor
 * index order.
 */
package app.tracking.nielsen;

import app.reflect.TreeMapFactory;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import builders.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import appenders.BuilderAppender;

/**
 * Immutable value type whose equality, hash and text form depend only on its two `Content` parts.
 */
@Serializable
public final class NielsenTrackingData {
    /**
     * Entry point to the serializer, mirroring the companion object callers use to get the
     * serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * May be null. The serialized key is still required on decode, but its value may be an
     * explicit null.
     */
    public final Content content;
    public final Content addContent;

    /**
     * Used by the serializer; {@code seen} is a bit mask of the fields that were read.
     */
    public NielsenTrackingData(int seen, Content content, Content addContent) {
        // Bit 0 marks `content` and bit 1 marks `addContent`, so the mask 3 requires both keys.
        // For example, reading only `content` gives seen = 1, 1 & 3 = 1, and the check fails. Bits
        // above the low two are ignored.
        if (3 != (seen & 3)) {
            // The kotlinx helper throws `MissingFieldException` naming the absent fields from the
            // descriptor. The `throw null` after it only marks that this branch does not fall
            // through.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NielsenTrackingDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.addContent = addContent;
    }

    /**
     * Field-wise equality over both parts. Two instances whose parts are both null are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NielsenTrackingData)) {
            return false;
        }
        NielsenTrackingData other = (NielsenTrackingData) obj;
        // `Intrinsics.areEqual` is null-safe: two nulls compare equal, and a null and a non-null
        // compare unequal.
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(addContent, other.addContent)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme with null counted as 0, which keeps it consistent with
     * `equals`. For example, with `content` null and `addContent` hashing to h, the result is 0 *
     * 31 + h = h.
     */
    public int hashCode() {
        Content content = this.content;
        int i = 0;
        int result = (content == null ? 0 : content.hashCode()) * 31;
        Content addContent = this.addContent;
        if (addContent != null) {
            i = addContent.hashCode();
        }
        return result + i;
    }

    /**
     * Both parts are rendered through their own `toString`, and a null part prints as "null".
     */
    public String toString() {
        return "NielsenTrackingData(content=" + this.content + ", addContent=" + this.addContent + ")";
    }

    /**
     * Flat record of twenty nullable strings. The same type is used for both parts of the outer
     * object.
     */
    @Serializable
    public static final class Content {
        /**
         * Gives access to `ContentSerializer.INSTANCE` in the same way the outer `Companion` does.
         */
        public static final Companion Companion = new Companion();
        /**
         * Every field is a nullable string, and its serialized key is set by the descriptor, not
         * by this Java name.
         */
        public final String type;
        public final String assetid;
        public final String program;
        public final String title;
        public final String length;
        public final String censusCategory;
        public final String livestream;
        public final String nolC0;
        public final String nolC2;
        public final String nolC5;
        public final String nolC7;
        public final String nolC8;
        public final String nolC9;
        public final String nolC10;
        public final String nolC12;
        public final String nolC14;
        public final String nolC15;
        public final String nolC16;
        public final String nolC18;
        public final String nolC19;

        /**
         * Used by the serializer; {@code seen} is a bit mask of the fields that were read.
         */
        public Content(int seen, String type, String assetid, String program, String title, String length, String censusCategory, String livestream, String nolC0, String nolC2, String nolC5, String nolC7, String nolC8, String nolC9, String nolC10, String nolC12, String nolC14, String nolC15, String nolC16, String nolC18, String nolC19) {
            // Each of the twenty elements sets bit (1 << index) when decoded, so all twenty
            // present gives 0xfffff = 1048575. For example, if only the last key `nol_c19` is
            // missing, bit 19 (524288) is clear, seen & 0xfffff = 524287, and the helper throws.
            if (1048575 != (seen & 0xfffff)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1048575, ContentSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.type = type;
            this.assetid = assetid;
            this.program = program;
            this.title = title;
            this.length = length;
            this.censusCategory = censusCategory;
            this.livestream = livestream;
            this.nolC0 = nolC0;
            this.nolC2 = nolC2;
            this.nolC5 = nolC5;
            this.nolC7 = nolC7;
            this.nolC8 = nolC8;
            this.nolC9 = nolC9;
            this.nolC10 = nolC10;
            this.nolC12 = nolC12;
            this.nolC14 = nolC14;
            this.nolC15 = nolC15;
            this.nolC16 = nolC16;
            this.nolC18 = nolC18;
            this.nolC19 = nolC19;
        }

        /**
         * Direct constructor for code that builds the record itself. It has no mask and no checks,
         * and any argument may be null.
         */
        public Content(String type, String assetid, String program, String title, String length, String censusCategory, String livestream, String nolC0, String nolC2, String nolC5, String nolC7, String nolC8, String nolC9, String nolC10, String nolC12, String nolC14, String nolC15, String nolC16, String nolC18, String nolC19) {
            this.type = type;
            this.assetid = assetid;
            this.program = program;
            this.title = title;
            this.length = length;
            this.censusCategory = censusCategory;
            this.livestream = livestream;
            this.nolC0 = nolC0;
            this.nolC2 = nolC2;
            this.nolC5 = nolC5;
            this.nolC7 = nolC7;
            this.nolC8 = nolC8;
            this.nolC9 = nolC9;
            this.nolC10 = nolC10;
            this.nolC12 = nolC12;
            this.nolC14 = nolC14;
            this.nolC15 = nolC15;
            this.nolC16 = nolC16;
            this.nolC18 = nolC18;
            this.nolC19 = nolC19;
        }

        /**
         * Compares all twenty fields in declaration order and stops at the first mismatch. Nulls
         * match only nulls.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content other = (Content) obj;
            if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(assetid, other.assetid)) {
                return false;
            }
            if (!Intrinsics.areEqual(program, other.program)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(length, other.length)) {
                return false;
            }
            if (!Intrinsics.areEqual(censusCategory, other.censusCategory)) {
                return false;
            }
            if (!Intrinsics.areEqual(livestream, other.livestream)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC0, other.nolC0)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC2, other.nolC2)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC5, other.nolC5)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC7, other.nolC7)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC8, other.nolC8)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC9, other.nolC9)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC10, other.nolC10)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC12, other.nolC12)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC14, other.nolC14)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC15, other.nolC15)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC16, other.nolC16)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC18, other.nolC18)) {
                return false;
            }
            if (!Intrinsics.areEqual(nolC19, other.nolC19)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order as result = (result + h) * 31, with null hashing
         * to 0. A field added to `equals` must also be added here, or equal objects could hash
         * differently.
         */
        public int hashCode() {
            String type = this.type;
            int i = 0;
            int result = (type == null ? 0 : type.hashCode()) * 31;
            String assetid = this.assetid;
            result = (result + (assetid == null ? 0 : assetid.hashCode())) * 31;
            String program = this.program;
            result = (result + (program == null ? 0 : program.hashCode())) * 31;
            String title = this.title;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            String length = this.length;
            result = (result + (length == null ? 0 : length.hashCode())) * 31;
            String censusCategory = this.censusCategory;
            result = (result + (censusCategory == null ? 0 : censusCategory.hashCode())) * 31;
            String livestream = this.livestream;
            result = (result + (livestream == null ? 0 : livestream.hashCode())) * 31;
            String nolC0 = this.nolC0;
            result = (result + (nolC0 == null ? 0 : nolC0.hashCode())) * 31;
            String nolC2 = this.nolC2;
            result = (result + (nolC2 == null ? 0 : nolC2.hashCode())) * 31;
            String nolC5 = this.nolC5;
            result = (result + (nolC5 == null ? 0 : nolC5.hashCode())) * 31;
            String nolC7 = this.nolC7;
            result = (result + (nolC7 == null ? 0 : nolC7.hashCode())) * 31;
            String nolC8 = this.nolC8;
            result = (result + (nolC8 == null ? 0 : nolC8.hashCode())) * 31;
            String nolC9 = this.nolC9;
            result = (result + (nolC9 == null ? 0 : nolC9.hashCode())) * 31;
            String nolC10 = this.nolC10;
            result = (result + (nolC10 == null ? 0 : nolC10.hashCode())) * 31;
            String nolC12 = this.nolC12;
            result = (result + (nolC12 == null ? 0 : nolC12.hashCode())) * 31;
            String nolC14 = this.nolC14;
            result = (result + (nolC14 == null ? 0 : nolC14.hashCode())) * 31;
            String nolC15 = this.nolC15;
            result = (result + (nolC15 == null ? 0 : nolC15.hashCode())) * 31;
            String nolC16 = this.nolC16;
            result = (result + (nolC16 == null ? 0 : nolC16.hashCode())) * 31;
            String nolC18 = this.nolC18;
            result = (result + (nolC18 == null ? 0 : nolC18.hashCode())) * 31;
            // The last field is added without the trailing multiply, the same as the final field
            // in the outer `hashCode`.
            String nolC19 = this.nolC19;
            if (nolC19 != null) {
                i = nolC19.hashCode();
            }
            return result + i;
        }

        /**
         * Each call passes a field value followed by the next label. The labels run in declaration
         * order, from "Content(type=" through ", nolC19=" and the closing ")".
         */
        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Content(type=", this.type, ", assetid=", this.assetid, ", program=");
            BuilderAppender.append(builder, this.program, ", title=", this.title, ", length=");
            BuilderAppender.append(builder, this.length, ", censusCategory=", this.censusCategory, ", livestream=");
            BuilderAppender.append(builder, this.livestream, ", nolC0=", this.nolC0, ", nolC2=");
            BuilderAppender.append(builder, this.nolC2, ", nolC5=", this.nolC5, ", nolC7=");
            BuilderAppender.append(builder, this.nolC7, ", nolC8=", this.nolC8, ", nolC9=");
            BuilderAppender.append(builder, this.nolC9, ", nolC10=", this.nolC10, ", nolC12=");
            BuilderAppender.append(builder, this.nolC12, ", nolC14=", this.nolC14, ", nolC15=");
            BuilderAppender.append(builder, this.nolC15, ", nolC16=", this.nolC16, ", nolC18=");
            return TreeMapFactory.joinParts(builder, this.nolC18, ", nolC19=", this.nolC19, ")");
        }

        /**
         * Hand-written serializer for `Content`, whose element indices 0 to 19 match the field
         * declaration order.
         */
        @Serializable
        public static final class ContentSerializer implements GeneratedSerializer {
            /**
             * Declared before the static block so that `INSTANCE` is already set when the
             * descriptor constructor receives it. Moving this line below the block would pass
             * null.
             */
            public static final ContentSerializer INSTANCE = new ContentSerializer();
            /**
             * Describes the serialized fields of {@link Content}.
             */
            private static final SerialDescriptor descriptor;

            static {
                // The element count 20 must equal the number of `addElement` calls below. The
                // serial name is a fixed string, independent of this class's Java package.
                PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.tracking.nielsen.NielsenTrackingData.Content", INSTANCE, 20);
                // The `false` flag marks each element as not optional, which matches the full-mask
                // check in the `Content` constructor.
                classSerialDescriptor.addElement("type", false);
                classSerialDescriptor.addElement("assetid", false);
                classSerialDescriptor.addElement("program", false);
                classSerialDescriptor.addElement("title", false);
                classSerialDescriptor.addElement("length", false);
                // The serialized key is all lower case, unlike the Java field name, so input must
                // use this exact spelling.
                classSerialDescriptor.addElement("censuscategory", false);
                classSerialDescriptor.addElement("livestream", false);
                // These keys use an underscore form that differs from the Java field names. The
                // index of each key must line up with the switch in `deserialize` and the calls in
                // `serialize`.
                classSerialDescriptor.addElement("nol_c0", false);
                classSerialDescriptor.addElement("nol_c2", false);
                classSerialDescriptor.addElement("nol_c5", false);
                classSerialDescriptor.addElement("nol_c7", false);
                classSerialDescriptor.addElement("nol_c8", false);
                classSerialDescriptor.addElement("nol_c9", false);
                classSerialDescriptor.addElement("nol_c10", false);
                classSerialDescriptor.addElement("nol_c12", false);
                classSerialDescriptor.addElement("nol_c14", false);
                classSerialDescriptor.addElement("nol_c15", false);
                classSerialDescriptor.addElement("nol_c16", false);
                classSerialDescriptor.addElement("nol_c18", false);
                classSerialDescriptor.addElement("nol_c19", false);
                descriptor = classSerialDescriptor;
            }

            /**
             * Returns one nullable string serializer per element, in index order. Position i
             * describes element i of the descriptor.
             */
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            /**
             * Loops over whatever keys the decoder reports, in any order, and keeps each value in
             * a local. When the decoder signals the end, it builds the object through the mask
             * constructor, which rejects any absent key.
             */
            public Object deserialize(Decoder decoder) {
                int updated;
                SerialDescriptor sdkContext = descriptor;
                CompositeDecoder composite = decoder.beginStructure(sdkContext);
                boolean reading = true;
                String type = null;
                String assetid = null;
                String program = null;
                String title = null;
                String length = null;
                String censusCategory = null;
                String livestream = null;
                String nolC0 = null;
                String nolC2 = null;
                String nolC5 = null;
                String nolC7 = null;
                String nolC8 = null;
                String nolC9 = null;
                String nolC10 = null;
                String nolC12 = null;
                String nolC14 = null;
                String nolC15 = null;
                String nolC16 = null;
                String nolC18 = null;
                String nolC19 = null;
                // Collects one bit per decoded element. Because OR is used, a key that repeats
                // sets its bit only once.
                int seen = 0;
                while (reading) {
                    // Returns the next element's descriptor index, or -1 when the structure is
                    // finished.
                    int index = composite.decodeElementIndex(sdkContext);
                    switch (index) {
                        // The `continue` skips the mask update and goes back to the loop test,
                        // which now exits.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The previous value is passed as the old value. If a key repeats, the
                            // newly decoded string takes its place.
                            type = composite.decodeNullableSerializableElement(sdkContext, 0, StringSerializer.INSTANCE, type);
                            // Element 0 maps to bit 1. Each later case uses 2^index, ending at
                            // 524288 for index 19.
                            updated = seen | 1;
                            break;
                        case 1:
                            assetid = composite.decodeNullableSerializableElement(sdkContext, 1, StringSerializer.INSTANCE, assetid);
                            updated = seen | 2;
                            break;
                        case 2:
                            program = composite.decodeNullableSerializableElement(sdkContext, 2, StringSerializer.INSTANCE, program);
                            updated = seen | 4;
                            break;
                        case 3:
                            title = composite.decodeNullableSerializableElement(sdkContext, 3, StringSerializer.INSTANCE, title);
                            updated = seen | 8;
                            break;
                        case 4:
                            length = composite.decodeNullableSerializableElement(sdkContext, 4, StringSerializer.INSTANCE, length);
                            updated = seen | 16;
                            break;
                        case 5:
                            censusCategory = composite.decodeNullableSerializableElement(sdkContext, 5, StringSerializer.INSTANCE, censusCategory);
                            updated = seen | 32;
                            break;
                        case 6:
                            livestream = composite.decodeNullableSerializableElement(sdkContext, 6, StringSerializer.INSTANCE, livestream);
                            updated = seen | 64;
                            break;
                        case 7:
                            nolC0 = composite.decodeNullableSerializableElement(sdkContext, 7, StringSerializer.INSTANCE, nolC0);
                            updated = seen | 128;
                            break;
                        case 8:
                            nolC2 = composite.decodeNullableSerializableElement(sdkContext, 8, StringSerializer.INSTANCE, nolC2);
                            updated = seen | 256;
                            break;
                        case 9:
                            nolC5 = composite.decodeNullableSerializableElement(sdkContext, 9, StringSerializer.INSTANCE, nolC5);
                            updated = seen | 512;
                            break;
                        case 10:
                            nolC7 = composite.decodeNullableSerializableElement(sdkContext, 10, StringSerializer.INSTANCE, nolC7);
                            updated = seen | 1024;
                            break;
                        case 11:
                            nolC8 = composite.decodeNullableSerializableElement(sdkContext, 11, StringSerializer.INSTANCE, nolC8);
                            updated = seen | 2048;
                            break;
                        case 12:
                            nolC9 = composite.decodeNullableSerializableElement(sdkContext, 12, StringSerializer.INSTANCE, nolC9);
                            updated = seen | 4096;
                            break;
                        case 13:
                            nolC10 = composite.decodeNullableSerializableElement(sdkContext, 13, StringSerializer.INSTANCE, nolC10);
                            updated = seen | 8192;
                            break;
                        case 14:
                            nolC12 = composite.decodeNullableSerializableElement(sdkContext, 14, StringSerializer.INSTANCE, nolC12);
                            updated = seen | 16384;
                            break;
                        case 15:
                            nolC14 = composite.decodeNullableSerializableElement(sdkContext, 15, StringSerializer.INSTANCE, nolC14);
                            updated = seen | 32768;
                            break;
                        case 16:
                            nolC15 = composite.decodeNullableSerializableElement(sdkContext, 16, StringSerializer.INSTANCE, nolC15);
                            updated = seen | 65536;
                            break;
                        case 17:
                            nolC16 = composite.decodeNullableSerializableElement(sdkContext, 17, StringSerializer.INSTANCE, nolC16);
                            updated = seen | 131072;
                            break;
                        case 18:
                            nolC18 = composite.decodeNullableSerializableElement(sdkContext, 18, StringSerializer.INSTANCE, nolC18);
                            updated = seen | 262144;
                            break;
                        case 19:
                            nolC19 = composite.decodeNullableSerializableElement(sdkContext, 19, StringSerializer.INSTANCE, nolC19);
                            updated = seen | 524288;
                            break;
                        // Any index outside 0 to 19 throws `UnknownFieldException` instead of
                        // being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    seen = updated;
                }
                // Ends the structure before the object is built. A missing field therefore
                // surfaces only after all input for this structure has been consumed.
                composite.endStructure(sdkContext);
                // Passes the collected mask, so this constructor throws if any of the twenty bits
                // is clear.
                return new Content(seen, type, assetid, program, title, length, censusCategory, livestream, nolC0, nolC2, nolC5, nolC7, nolC8, nolC9, nolC10, nolC12, nolC14, nolC15, nolC16, nolC18, nolC19);
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes all twenty elements in index order, passing nulls through the nullable
             * element call rather than skipping them.
             */
            public void serialize(Encoder encoder, Object obj) {
                Content content = (Content) obj;
                // Throws if the value is null, before anything is written to the encoder.
                Intrinsics.checkNotNullParameter(content, "value");
                SerialDescriptor sdkContext = descriptor;
                CompositeEncoder composite = encoder.beginStructure(sdkContext);
                Companion companion = Content.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Each element index here must match the descriptor and the decode switch. A
                // mismatch would write values under the wrong keys.
                composite.encodeNullableSerializableElement(sdkContext, 0, stringSerializer, content.type);
                composite.encodeNullableSerializableElement(sdkContext, 1, stringSerializer, content.assetid);
                composite.encodeNullableSerializableElement(sdkContext, 2, stringSerializer, content.program);
                composite.encodeNullableSerializableElement(sdkContext, 3, stringSerializer, content.title);
                composite.encodeNullableSerializableElement(sdkContext, 4, stringSerializer, content.length);
                composite.encodeNullableSerializableElement(sdkContext, 5, stringSerializer, content.censusCategory);
                composite.encodeNullableSerializableElement(sdkContext, 6, stringSerializer, content.livestream);
                composite.encodeNullableSerializableElement(sdkContext, 7, stringSerializer, content.nolC0);
                composite.encodeNullableSerializableElement(sdkContext, 8, stringSerializer, content.nolC2);
                composite.encodeNullableSerializableElement(sdkContext, 9, stringSerializer, content.nolC5);
                composite.encodeNullableSerializableElement(sdkContext, 10, stringSerializer, content.nolC7);
                composite.encodeNullableSerializableElement(sdkContext, 11, stringSerializer, content.nolC8);
                composite.encodeNullableSerializableElement(sdkContext, 12, stringSerializer, content.nolC9);
                composite.encodeNullableSerializableElement(sdkContext, 13, stringSerializer, content.nolC10);
                composite.encodeNullableSerializableElement(sdkContext, 14, stringSerializer, content.nolC12);
                composite.encodeNullableSerializableElement(sdkContext, 15, stringSerializer, content.nolC14);
                composite.encodeNullableSerializableElement(sdkContext, 16, stringSerializer, content.nolC15);
                composite.encodeNullableSerializableElement(sdkContext, 17, stringSerializer, content.nolC16);
                composite.encodeNullableSerializableElement(sdkContext, 18, stringSerializer, content.nolC18);
                composite.encodeNullableSerializableElement(sdkContext, 19, stringSerializer, content.nolC19);
                // Closes the structure opened by `beginStructure`, and must follow the last
                // element.
                composite.endStructure(sdkContext);
            }

            /**
             * `Content` has no type parameters, so the shared empty array from the library is
             * returned.
             */
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * `serializer()` returns the singleton, so each call yields the same instance.
         */
        public static final class Companion {
            public final KSerializer<Content> serializer() {
                return ContentSerializer.INSTANCE;
            }
        }
    }

    /**
     * Direct constructor without mask checks, and either part may be null.
     */
    public NielsenTrackingData(Content content, Content addContent) {
        this.content = content;
        this.addContent = addContent;
    }

    /**
     * Serializer for the outer object. It delegates each part to `ContentSerializer`, so decoding
     * enforces both masks in turn.
     */
    @Serializable
    public static final class NielsenTrackingDataSerializer implements GeneratedSerializer {
        /**
         * Must be set before the static block below, which passes it to the descriptor.
         */
        public static final NielsenTrackingDataSerializer INSTANCE = new NielsenTrackingDataSerializer();
        /**
         * Describes the serialized fields of {@link NielsenTrackingData}.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Two elements at indices 0 and 1, both marked not optional. This matches the mask
            // value 3 checked in the outer constructor.
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.dorlafen2.tracking.nielsen.NielsenTrackingData", INSTANCE, 2);
            classSerialDescriptor.addElement("content", false);
            classSerialDescriptor.addElement("addContent", false);
            descriptor = classSerialDescriptor;
        }

        /**
         * Both elements use `ContentSerializer` wrapped as nullable, so either part may be encoded
         * as null.
         */
        public KSerializer<?>[] childSerializers() {
            Content.ContentSerializer contentSerializer = Content.ContentSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(contentSerializer), BuiltinSerializersKt.getNullable(contentSerializer)};
        }

        /**
         * Same loop as in `Content`, written with if-else: -1 ends the loop, 0 and 1 decode a
         * part, and any other index throws.
         */
        public Object deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor sdkContext = descriptor;
            CompositeDecoder composite = decoder.beginStructure(sdkContext);
            boolean reading = true;
            Object content = null;
            Object addContent = null;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(sdkContext);
                if (index != -1) {
                    if (index == 0) {
                        // Decoding a part runs `ContentSerializer.deserialize`, which throws if
                        // any of its twenty keys is missing. A repeated key replaces the earlier
                        // value.
                        content = composite.decodeNullableSerializableElement(sdkContext, 0, Content.ContentSerializer.INSTANCE, content);
                        updated = seen | 1;
                    } else if (index == 1) {
                        addContent = composite.decodeNullableSerializableElement(sdkContext, 1, Content.ContentSerializer.INSTANCE, addContent);
                        updated = seen | 2;
                    } else {
                        // An unknown index aborts decoding instead of being ignored.
                        throw new UnknownFieldException(index);
                    }
                    seen = updated;
                } else {
                    reading = false;
                }
            }
            composite.endStructure(sdkContext);
            // The casts hold because the locals only ever receive results from `ContentSerializer`
            // or stay null. The constructor then checks that both bits were set.
            return new NielsenTrackingData(seen, (Content) content, (Content) addContent);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encodes `content` at index 0 and `addContent` at index 1, in that order. Null parts are
         * written as nulls.
         */
        public void serialize(Encoder encoder, Object obj) {
            NielsenTrackingData nielsenTrackingData = (NielsenTrackingData) obj;
            Intrinsics.checkNotNullParameter(nielsenTrackingData, "value");
            SerialDescriptor sdkContext = descriptor;
            CompositeEncoder composite = encoder.beginStructure(sdkContext);
            Companion companion = NielsenTrackingData.Companion;
            Content.ContentSerializer contentSerializer = Content.ContentSerializer.INSTANCE;
            // Each non-null part is written as a nested structure through `ContentSerializer`.
            composite.encodeNullableSerializableElement(sdkContext, 0, contentSerializer, nielsenTrackingData.content);
            composite.encodeNullableSerializableElement(sdkContext, 1, contentSerializer, nielsenTrackingData.addContent);
            composite.endStructure(sdkContext);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Returns the outer serializer singleton for callers that encode or decode the whole payload.
     */
    public static final class Companion {
        public final KSerializer<NielsenTrackingData> serializer() {
            return NielsenTrackingDataSerializer.INSTANCE;
        }
    }
}
