// Stands for androidx.compose.ui.semantics.Role boxed under an invented name (semantics.Role): the role's int value, as J0.i_2.
package semantics;

public final class Role extends J0.i_2 {
    public Role(int value) {
        super(value);
    }
}
