/*
 * Zero-argument callback that runs the wrapped onAccept function and returns Kb.F_2.a;
 * ConsentDetailsContent builds one for its primary button.
 */
package app.consent.ui;

public final class AcceptAction extends Zb.p_2 implements Yb.a_2 {
    public final Zb.p_2 $onAccept;

    public AcceptAction(Yb.a_2<Kb.F_2> function0) {
        super(0);
        this.$onAccept = (Zb.p_2) function0;
    }

    @Override
    public final Object b() {
        ((Yb.a_2) this.$onAccept).b();
        return Kb.F_2.a;
    }
}
