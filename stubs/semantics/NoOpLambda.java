// Stands for androidx.compose.ui.semantics.Role boxed under an invented name (semantics.NoOpLambda): see J0.i_2.
package semantics;

public final class NoOpLambda extends J0.i_2 {
    public NoOpLambda(int value) {
        super(value);
    }
}
