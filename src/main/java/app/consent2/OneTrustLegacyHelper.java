package app.consent2;

import Ce.h_2;

import E0.a0_2;

import U4.j;

import Zb.n_2;

import Zd.o_2;

import de.I0_2;
import de.K_2;
import de.u0_2;
import de.v0_2;

/**
 * Serializable value with five string fields; consentedDate and groups must always be present.
 */
@Zd.g_2
public final class OneTrustLegacyHelper {
    public static final Companion Companion = new Companion();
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
        // All five fields are compared, so equal helpers must match field by field, nulls
        // included.
        return n_2.a(this.usPrivacy, oneTrustLegacyHelper.usPrivacy) && n_2.a(this.addtlString, oneTrustLegacyHelper.addtlString) && n_2.a(this.consentedDate, oneTrustLegacyHelper.consentedDate) && n_2.a(this.groups, oneTrustLegacyHelper.groups) && n_2.a(this.tcString, oneTrustLegacyHelper.tcString);
    }

    @Override
    public final int hashCode() {
        // Only addtlString may be null, so it alone is null-guarded; the other fields are assumed
        // non-null.
        int hashCode = this.usPrivacy.hashCode() * 31;
        String str = this.addtlString;
        // Standard 31-multiplier chaining: each field is folded into the running hash in
        // declaration order.
        int combined = a0_2.b(a0_2.b((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.consentedDate), 31, this.groups);
        return this.tcString.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = j.a("OneTrustLegacyHelper(USPrivacy=", this.usPrivacy, ", addtlString=", this.addtlString, ", consentedDate=");
        b1.a_2.b(builder, this.consentedDate, ", groups=", this.groups, ", tcString=");
        return c.m_2.a(builder, this.tcString, ")");
    }

    /**
     * Deserialization constructor: each bit of i records whether the field at that index was
     * decoded.
     */
    @Kb.d_2
    public OneTrustLegacyHelper(String str, String str2, String str3, String str4, String str5, int i) {
        // consentedDate and groups (bits 2 and 3) are required
        if (12 != (i & 12)) {
            // Reports the missing required fields and throws, so the throw below is never reached
            // normally.
            h_2.i(i, 12, OneTrustLegacyHelperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent usPrivacy falls back to "1---", the same default the serializer omits.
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
        // An absent tcString becomes empty, matching the value the serializer skips.
        if ((i & 16) == 0) {
            this.tcString = "";
        } else {
            this.tcString = str5;
        }
    }

    @Kb.d_2
    public static final class OneTrustLegacyHelperSerializer implements K_2 {
        private static final u0_2 descriptor;
        public static final OneTrustLegacyHelperSerializer INSTANCE = new OneTrustLegacyHelperSerializer();

        @Override
        public final Zd.b_2<?>[] childSerializers() {
            // Field order must match the descriptor indices 0 to 4; only index 1 accepts null.
            I0_2 stringSerializer = I0_2.a;
            return new Zd.b_2[]{stringSerializer, ae.a_2.a(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Zd.b_2<?>[] typeParametersSerializers() {
            return v0_2.a;
        }

        @Override
        public final be.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(ce.c_2 decoder) {
            u0_2 pluginGeneratedSerialDescriptor = descriptor;
            ce.a_2 beginStructure = decoder.g(pluginGeneratedSerialDescriptor);
            boolean z = true;
            int i2 = 0;
            String str = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            // Reads fields in any order until -1 (end of structure), recording each index in i2.
            while (z) {
                int decodeElementIndex = beginStructure.v(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // An index outside 0..4 is an unknown field and aborts
                                    // decoding.
                                    throw new o_2(decodeElementIndex);
                                }
                                str7 = beginStructure.K(pluginGeneratedSerialDescriptor, 4);
                                i2 |= 16;
                            } else {
                                str10 = beginStructure.K(pluginGeneratedSerialDescriptor, 3);
                                i2 |= 8;
                            }
                        } else {
                            str9 = beginStructure.K(pluginGeneratedSerialDescriptor, 2);
                            i2 |= 4;
                        }
                    } else {
                        // The nullable field is decoded with the previous value as its starting
                        // value.
                        str8 = (String) beginStructure.n(pluginGeneratedSerialDescriptor, 1, I0_2.a, str8);
                        i2 |= 2;
                    }
                } else {
                    str = beginStructure.K(pluginGeneratedSerialDescriptor, 0);
                    i2 |= 1;
                }
            }
            beginStructure.c(pluginGeneratedSerialDescriptor);
            // i2 lets the constructor apply defaults and enforce the required fields.
            return new OneTrustLegacyHelper(str, str8, str9, str10, str7, i2);
        }

        @Override
        public final void serialize(ce.d_2 encoder, Object value) {
            OneTrustLegacyHelper oneTrustLegacyHelper = (OneTrustLegacyHelper) value;
            n_2.f(oneTrustLegacyHelper, "value");
            u0_2 pluginGeneratedSerialDescriptor = descriptor;
            ce.b_2 beginStructure = encoder.g(pluginGeneratedSerialDescriptor);
            // Default-valued fields are written only when the encoder demands it or the value
            // differs from the default.
            if (beginStructure.p(pluginGeneratedSerialDescriptor, 0) || !n_2.a(oneTrustLegacyHelper.usPrivacy, "1---")) {
                beginStructure.v(pluginGeneratedSerialDescriptor, 0, oneTrustLegacyHelper.usPrivacy);
            }
            if (beginStructure.p(pluginGeneratedSerialDescriptor, 1) || oneTrustLegacyHelper.addtlString != null) {
                beginStructure.r(pluginGeneratedSerialDescriptor, 1, I0_2.a, oneTrustLegacyHelper.addtlString);
            }
            // Required fields are always written, so they round-trip through the deserialization
            // constructor.
            beginStructure.v(pluginGeneratedSerialDescriptor, 2, oneTrustLegacyHelper.consentedDate);
            beginStructure.v(pluginGeneratedSerialDescriptor, 3, oneTrustLegacyHelper.groups);
            if (beginStructure.p(pluginGeneratedSerialDescriptor, 4) || !n_2.a(oneTrustLegacyHelper.tcString, "")) {
                beginStructure.v(pluginGeneratedSerialDescriptor, 4, oneTrustLegacyHelper.tcString);
            }
            beginStructure.c(pluginGeneratedSerialDescriptor);
        }

        static {
            // Serial name and element order define the wire format; renaming or reordering breaks
            // stored data.
            u0_2 pluginGeneratedSerialDescriptor = new u0_2("de.ralvarex.android.consent.core.utils.generateOneTrustLegacyConsent.OneTrustLegacyHelper", INSTANCE, 5);
            // true marks an optional element with a default; consentedDate and groups are false
            // and so required.
            pluginGeneratedSerialDescriptor.b("USPrivacy", true);
            pluginGeneratedSerialDescriptor.b("addtlString", true);
            pluginGeneratedSerialDescriptor.b("consentedDate", false);
            pluginGeneratedSerialDescriptor.b("groups", false);
            pluginGeneratedSerialDescriptor.b("tcString", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final Zd.b_2<OneTrustLegacyHelper> serializer() {
            return OneTrustLegacyHelperSerializer.INSTANCE;
        }
    }

    /**
     * Builds a helper with defaults for every optional field; groups must not be null.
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
