// Stands for material3's OutlinedButtonTokens (R8 name Q.l_2): a is read only so the token object is initialised; R8
// left no value the reader uses, so it is 0.
package Q;

public final class l_2 {
    public static final int a = 0;

    private l_2() {
    }
}
