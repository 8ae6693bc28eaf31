// Stands for an R8 outline of the compiler's data-class hashCode (R8 name C2.d_2): a = (hash + Long.hashCode(value)) * factor.
package C2;

public final class d_2 {
    private d_2() {
    }

    public static int a(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
