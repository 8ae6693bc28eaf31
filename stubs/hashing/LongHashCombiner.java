// Stands for an R8 outline of the compiler's data-class hashCode (long field), under a renamed class.
package hashing;

public final class LongHashCombiner {
    private LongHashCombiner() {
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
