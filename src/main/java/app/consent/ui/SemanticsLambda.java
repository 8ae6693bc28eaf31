/*
 * Semantics block, kept in INSTANCE, that calls J0.x_2.c on its receiver. ConsentButtons passes it
 * with false to J0.n_2.b when it builds the image modifier.
 */
package app.consent.ui;

public final class SemanticsLambda extends Zb.p_2 implements Yb.l_2 {
    public static final SemanticsLambda INSTANCE = new SemanticsLambda(1);

    public SemanticsLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        Zb.n_2.f(semantics, "$this$semantics");
        J0.x_2.c(semantics);
        return Kb.F_2.a;
    }
}
