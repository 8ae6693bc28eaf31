/*
 * 128-bit identifier stored as two longs, with equality on both halves, unsigned ordering by the
 * high half and then the low half, and a 36-character dashed hex text form.
 */
package uuid.model;

import F4.HexEncoder;

import kotlin.jvm.internal.Intrinsics;

import vd.Charsets;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast comes first, so a non-Uuid argument throws ClassCastException and null fails
        // the not-null check.
        Uuid other = (Uuid) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Unsigned comparison: flipping the sign bit maps unsigned order onto signed order
        long otherMost = other.mostSigBits;
        long thisMost = this.mostSigBits;
        if (thisMost != otherMost) {
            // Example: a high half of -1 becomes 0x7FFFFFFFFFFFFFFF after flipping, while 1
            // becomes 0x8000000000000001, so -1 ranks higher, as its unsigned value does.
            return Long.compare(thisMost ^ 0x8000000000000000L, otherMost ^ 0x8000000000000000L);
        }
        long otherLeast = other.leastSigBits;
        return Long.compare(this.leastSigBits ^ 0x8000000000000000L, otherLeast ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid)) {
            return false;
        }
        return this.mostSigBits == ((Uuid) other).mostSigBits && this.leastSigBits == ((Uuid) other).leastSigBits;
    }

    @Override
    public final int hashCode() {
        // The halves are XORed before hashing, so swapping them gives the same hash.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        byte[] rawBytes = new byte[36];
        HexEncoder.encodeHex(this.mostSigBits, rawBytes, 0, 0, 4);
        // Byte 45 is ASCII '-'; dashes at indices 8, 13, 18 and 23 split the 36 bytes into hex
        // groups of 8, 4, 4, 4 and 12.
        rawBytes[8] = 45;
        HexEncoder.encodeHex(this.mostSigBits, rawBytes, 9, 4, 6);
        rawBytes[13] = 45;
        HexEncoder.encodeHex(this.mostSigBits, rawBytes, 14, 6, 8);
        rawBytes[18] = 45;
        HexEncoder.encodeHex(this.leastSigBits, rawBytes, 19, 0, 2);
        rawBytes[23] = 45;
        HexEncoder.encodeHex(this.leastSigBits, rawBytes, 24, 2, 8);
        return new String(rawBytes, Charsets.b);
    }
}
