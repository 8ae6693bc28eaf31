// Stands for an R8 outline of the compiler's data-class hashCode (long field), under a renamed class: see hashing.LongHashCombiner.
package C2;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int combine(int hash, int factor, long value) {
        return hashing.LongHashCombiner.combine(hash, factor, value);
    }
}
