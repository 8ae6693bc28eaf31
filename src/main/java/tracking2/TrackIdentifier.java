/*
 * Value object that names a media track by label, track class and language, any of which may be
 * null. Both the bit-mask constructor and the no-argument one leave label null. Equality, hashing
 * and text all use the three fields in label, trackClass, language order.
 */
package tracking2;

import strings.StringBuilderFactory;

import Zb.n_2;

import text.EventJoiner;

public final class TrackIdentifier {
    public final String language;
    public final String label;
    public final String trackClass;

    /**
     * The parameters run label, trackClass, language, which differs from the order in which the
     * fields are declared.
     */
    public TrackIdentifier(String str, String str2, String str3) {
        this.label = str;
        this.trackClass = str2;
        this.language = str3;
    }

    public TrackIdentifier(String str, int i, String str2) {
        // Bit 2 of i turns str into null and bit 4 turns str2 into null, while label is always
        // null here. For example, i = 4 keeps str as trackClass and nulls language.
        this((String) null, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
    }

    public TrackIdentifier() {
        // Mask 7 sets every bit, so all three fields end up null.
        this((String) null, 7, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        TrackIdentifier trackIdentifier;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackIdentifier) || !n_2.a(this.label, (trackIdentifier = (TrackIdentifier) obj).label) || !n_2.a(this.trackClass, trackIdentifier.trackClass) || !n_2.a(this.language, trackIdentifier.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.trackClass;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.language;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.label;
        String str2 = this.trackClass;
        return EventJoiner.join(StringBuilderFactory.create("TrackIdentifier(label=", str, ", trackClass=", str2, ", language="), this.language, ")");
    }
}
