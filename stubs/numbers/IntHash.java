// Stands for an R8 outline of the compiler's data-class hashCode, under a renamed class.
package numbers;

public final class IntHash {
    private IntHash() {
    }

    /** (hash + Integer.hashCode(value)) * factor */
    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
