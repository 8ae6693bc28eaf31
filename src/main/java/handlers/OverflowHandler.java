/*
 * d receives whether teasers remain hidden, toggles binding.button and returns Kb.F_2.a.
 */
package handlers;

import android.view.View;

import ui.binding.ListScreenBinding;

/**
 * The grid's "show more" callback (kind 1): the button shows while teasers remain hidden.
 */
public final class OverflowHandler implements Yb.l_2<Boolean, Kb.F_2> {
    public final int kind;
    public final ListScreenBinding binding;

    public OverflowHandler(int kind, ListScreenBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Kb.F_2 d(Boolean hasMore) {
        // GONE rather than INVISIBLE, so the button frees its space when nothing is left; a null
        // Boolean would throw when unboxed.
        this.binding.button.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        return Kb.F_2.a;
    }
}
