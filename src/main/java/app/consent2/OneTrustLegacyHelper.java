/*
 * Holds five string values of a legacy consent record and converts them to and from
 * kotlinx.serialization formats. The descriptor lists the elements in index order USPrivacy,
 * addtlString, consentedDate, groups, tcString. deserialize records which elements it read in a
 * bit mask, where index n sets bit 1 << n, and hands the mask to the annotated constructor, which
 * fills absent optional fields with defaults and rejects a missing required one. serialize always
 * writes the two required fields and skips optional ones still equal to those defaults unless the
 * encoder asks for defaults.
 */
package app.consent2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import E0.a0_2;

import U4.j;

import Zb.n_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import de.v0_2;

@kotlinx.serialization.Serializable
public final class OneTrustLegacyHelper {
    public static final Companion Companion = new Companion();
    /**
     * The only element the serializer handles as nullable; it defaults to null.
     */
    public final String addtlString;
    public final String consentedDate;
    public final String groups;
    public final String tcString;
    public final String usPrivacy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneTrustLegacyHelper)) {
            return false;
        }
        OneTrustLegacyHelper oneTrustLegacyHelper = (OneTrustLegacyHelper) obj;
        // Compares the five fields pairwise through n_2.a and stops at the first mismatch.
        return n_2.a(this.usPrivacy, oneTrustLegacyHelper.usPrivacy) && n_2.a(this.addtlString, oneTrustLegacyHelper.addtlString) && n_2.a(this.consentedDate, oneTrustLegacyHelper.consentedDate) && n_2.a(this.groups, oneTrustLegacyHelper.groups) && n_2.a(this.tcString, oneTrustLegacyHelper.tcString);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; only addtlString is
        // null-guarded, and a null value contributes 0.
        int hashCode = this.usPrivacy.hashCode() * 31;
        String str = this.addtlString;
        int combined = a0_2.b(a0_2.b((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.consentedDate), 31, this.groups);
        return this.tcString.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Labels the first value USPrivacy, its serial name, not the field name usPrivacy.
        StringBuilder builder = j.a("OneTrustLegacyHelper(USPrivacy=", this.usPrivacy, ", addtlString=", this.addtlString, ", consentedDate=");
        b1.a_2.b(builder, this.consentedDate, ", groups=", this.groups, ", tcString=");
        return c.m_2.a(builder, this.tcString, ")");
    }

    /**
     * Used by deserialize: bits 0 to 4 of i say whether elements 0 to 4 were present. Example: i =
     * 12 gives usPrivacy "1---", addtlString null and tcString "" with the passed date and groups.
     * i = 8 fails the check because 12 & 8 is 8, and throwMissingFieldException reports the gap
     * using the descriptor.
     */
    @Kb.d_2
    public OneTrustLegacyHelper(String str, String str2, String str3, String str4, String str5, int i) {
        // consentedDate and groups (bits 2 and 3) are required
        if (12 != (i & 12)) {
            PluginExceptionsKt.throwMissingFieldException(i, 12, OneTrustLegacyHelperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field takes its argument only when its bit is set, so for an absent
        // element the argument is ignored even if it is non-null.
        if ((i & 1) == 0) {
            this.usPrivacy = "1---";
        } else {
            this.usPrivacy = str;
        }
        if ((i & 2) == 0) {
            this.addtlString = null;
        } else {
            this.addtlString = str2;
        }
        this.consentedDate = str3;
        this.groups = str4;
        if ((i & 16) == 0) {
            this.tcString = "";
        } else {
            this.tcString = str5;
        }
    }

    @Kb.d_2
    public static final class OneTrustLegacyHelperSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block. Its element order and optional flags must match the
         * indices used in deserialize, serialize and childSerializers.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final OneTrustLegacyHelperSerializer INSTANCE = new OneTrustLegacyHelperSerializer();

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element indices 0 to 4. Only index 1 is passed through ae.a_2.a
            // rather than used bare, matching its nullable decode and encode.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, ae.a_2.a(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return v0_2.a;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            boolean z = true;
            int i2 = 0;
            String str = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            // Reads elements in whatever order the decoder reports them until decodeElementIndex
            // returns -1. A repeated key overwrites the local and sets the same bit again.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index above 4 throws instead of being skipped.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                str7 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                                i2 |= 16;
                            } else {
                                str10 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                                i2 |= 8;
                            }
                        } else {
                            str9 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            i2 |= 4;
                        }
                    } else {
                        // The current str8 is passed as the previous value of this nullable
                        // element.
                        str8 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str8);
                        i2 |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i2 |= 1;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Locals map to parameters as str8 addtlString, str9 consentedDate, str10 groups and
            // str7 tcString.
            return new OneTrustLegacyHelper(str, str8, str9, str10, str7, i2);
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            OneTrustLegacyHelper oneTrustLegacyHelper = (OneTrustLegacyHelper) value;
            n_2.f(oneTrustLegacyHelper, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Example: usPrivacy "1---" with shouldEncodeElementDefault false omits USPrivacy.
            // Decoding that output restores "1---" through the constructor's default.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !n_2.a(oneTrustLegacyHelper.usPrivacy, "1---")) {
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, oneTrustLegacyHelper.usPrivacy);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || oneTrustLegacyHelper.addtlString != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, oneTrustLegacyHelper.addtlString);
            }
            // Required elements are written unconditionally, matching the constructor's check on
            // mask 12.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, oneTrustLegacyHelper.consentedDate);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, oneTrustLegacyHelper.groups);
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !n_2.a(oneTrustLegacyHelper.tcString, "")) {
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, oneTrustLegacyHelper.tcString);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.utils.generateOneTrustLegacyConsent.OneTrustLegacyHelper", INSTANCE, 5);
            // The second argument marks an element optional; the two false entries are the bits 4
            // and 8 that make up the constructor's required mask 12.
            pluginGeneratedSerialDescriptor.addElement("USPrivacy", true);
            pluginGeneratedSerialDescriptor.addElement("addtlString", true);
            pluginGeneratedSerialDescriptor.addElement("consentedDate", false);
            pluginGeneratedSerialDescriptor.addElement("groups", false);
            pluginGeneratedSerialDescriptor.addElement("tcString", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer, the entry point for encoding or decoding this type.
         */
        public final kotlinx.serialization.KSerializer<OneTrustLegacyHelper> serializer() {
            return OneTrustLegacyHelperSerializer.INSTANCE;
        }
    }

    /**
     * Builds a record from consentedDate and groups with the same defaults the mask constructor
     * gives for i = 12; only groups is null-checked.
     */
    public OneTrustLegacyHelper(String str, String str2) {
        n_2.f(str2, "groups");
        this.usPrivacy = "1---";
        this.addtlString = null;
        this.consentedDate = str;
        this.groups = str2;
        this.tcString = "";
    }
}
