// Stands for androidx.compose.ui.semantics.Role boxed (R8 name J0.i_2): the role's int value, turned into the
// real Role by the adapters that take it.
package J0;

public class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
