/*
 * Calling b runs the wrapped function's b and returns Kb.F_2.a. The constructor casts its argument
 * to Zb.p_2, so any other type fails there.
 */
package app.consent.ui;

/**
 * Click handler that forwards to the save-selection callback.
 */
public final class SaveSelectionAction extends Zb.p_2 implements Yb.a_2 {
    public final Zb.p_2 $onSaveSelection;

    public SaveSelectionAction(Yb.a_2<Kb.F_2> function0) {
        super(0);
        this.$onSaveSelection = (Zb.p_2) function0;
    }

    @Override
    public final Object b() {
        ((Yb.a_2) this.$onSaveSelection).b();
        return Kb.F_2.a;
    }
}
