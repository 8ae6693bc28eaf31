// Stands for an R8 outline of the compiler's data-class hashCode (a float field), under a renamed class.
package hashing;

public final class FloatHasher {
    private FloatHasher() {
    }

    /** (hash + Float.hashCode(value)) * factor */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
