package app.consent.ui;

/**
 * Runs the reject action it holds.
 */
public final class ConsentPanelLambda extends Zb.p_2 implements Yb.a_2 {
    // Picks which of the shared actions this lambda runs.
    public final int selector;

    public final Object target;

    public ConsentPanelLambda(int selector, Object target) {
        super(0);
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object b() {
        // Selectors 1 and 2 were library lambdas R8 merged into this class (animation-core and foundation scrolling
        // internals); the program makes only selector 0, the library uses its own.
        ((app.consent.ui2.RejectConsentAction) this.target).invoke();
        return Kb.F_2.a;
    }
}
