/*
 * A two-argument function object. D casts the id to String and the value to Boolean and passes
 * both to updateSelection, so other types throw ClassCastException.
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A consent's switch in its detail: the new value goes to the selection, unsaved.
 */
public final class ConsentRejectHost extends Zb.p_2 implements Yb.p_2 {
    public final ConsentViewModel viewModel;

    public ConsentRejectHost(ConsentViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object D(Object id, Object value) {
        viewModel.updateSelection((String) id, (Boolean) value);
        return Unit.INSTANCE;
    }
}
