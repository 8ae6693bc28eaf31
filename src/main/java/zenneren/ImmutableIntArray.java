/*
 * Serializable int array with value-based equality, hashing and text. The constructor keeps the
 * array it is given, not a copy, and records its length as size. equals, hashCode and toString use
 * that size as their bound.
 */
package zenneren;

import A.e_2;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ImmutableIntArray(new int[0]);
    }

    public final int[] values;

    public final int size;

    /**
     * A null array throws NullPointerException when its length is read.
     */
    public ImmutableIntArray(int[] values) {
        var size = values.length;

        this.values = values;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ImmutableIntArray) {
                var other_ = (ImmutableIntArray) other;
                if (this.size == other_.size) {
                    // Arrays of equal size are compared element by element, and the first
                    // difference returns false.
                    for (var i = 0; i < this.size; ++i) {
                        e_2.d(i, this.size);
                        var value = this.values[i];
                        e_2.d(i, other_.size);

                        if (value != other_.values[i]) {
                            return false;
                        }
                    }
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        var result = 1;

        for (var i = 0; i < this.size; ++i) {
            // For [1, 2]: 1*31 + 1 = 32, then 32*31 + 2 = 994.
            result = (result * 31) + this.values[i];
        }

        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        } else {
            // The capacity allows about five characters per element; for example, [1, 2] becomes
            // the text [1, 2].
            var buffer = new StringBuilder(this.size * 5);

            buffer.append('[');
            buffer.append(this.values[ImmutableIntArray.ZERO]);
            for (int i = ImmutableIntArray.ZERO + 1; i < this.size; i++) {
                buffer.append(", ");
                buffer.append(this.values[i]);
            }
            buffer.append(']');
            return buffer.toString();
        }
    }
}
