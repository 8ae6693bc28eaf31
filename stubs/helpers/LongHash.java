// Stands for an R8 outline of the compiler's data-class hashCode, under a renamed class.
package helpers;

public final class LongHash {
    private LongHash() {
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
