// R8 outline of the compiler's data-class hashCode (R8 name w.P_2): a = (hash + Integer.hashCode(value)) * factor.
package w;

public final class P_2 {
    private P_2() {
    }

    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
