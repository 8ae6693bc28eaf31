/*
 * b() runs onClick.b(), drops its result and always returns Kb.F_2.a, so every call reaches the
 * wrapped callback.
 */
package handlers;

/**
 * Click handler that forwards to the callback it is given.
 */
public final class ButtonClickAction extends Zb.p_2 implements Yb.a_2 {
    public final Yb.a_2 onClick;

    public ButtonClickAction(Yb.a_2 onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object b() {
        this.onClick.b();
        return Kb.F_2.a;
    }
}
