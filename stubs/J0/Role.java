// Stands for androidx.compose.ui.semantics.Role boxed under its real class name (R8 package J0): see J0.i_2.
package J0;

public final class Role extends i_2 {
    public Role(int value) {
        super(value);
    }
}
