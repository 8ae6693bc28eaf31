// R8 outline of the compiler's data-class hashCode: (hash + value.hashCode()) * factor.
package E0;

public final class a0_2 {
    private a0_2() {
    }

    public static int b(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
