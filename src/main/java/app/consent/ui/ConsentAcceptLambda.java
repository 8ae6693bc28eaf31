/*
 * Action that calls c() on the held j0.z_2, then b() on the N.a_2, and returns Kb.F_2.a.
 * ConsentColumnLambda uses it for the third button, the one labelled customizeBtn.
 */
package app.consent.ui;

public final class ConsentAcceptLambda extends Zb.p_2 implements Yb.a_2 {
    public final N.a_2 contentOptionsState;

    public final j0.z_2 focusRequester;

    public ConsentAcceptLambda(j0.z_2 focusRequester, N.a_2 contentOptionsState) {
        super(0);
        this.focusRequester = focusRequester;
        this.contentOptionsState = contentOptionsState;
    }

    @Override
    public final Object b() {
        this.focusRequester.c();
        this.contentOptionsState.b();
        return Kb.F_2.a;
    }
}
