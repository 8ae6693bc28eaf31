/*
 * Click action that flips the boolean in expandedState and sets p on node. A c1.o_2 with p set
 * makes SkipLayoutPolicy.e skip its short path and rebuild every reference.
 */
package app.player.controls;

import androidx.compose.runtime.MutableState;

public final class ToggleClick extends Zb.p_2 implements Yb.a_2 {
    public final androidx.compose.runtime.MutableState expandedState;
    public final c1.o_2 node;

    public ToggleClick(androidx.compose.runtime.MutableState expandedState, c1.o_2 node) {
        super(0);
        this.expandedState = expandedState;
        this.node = node;
    }

    @Override
    public final Object b() {
        this.expandedState.setValue(!((Boolean) this.expandedState.getValue()).booleanValue());
        this.node.p = true;
        return Kb.F_2.a;
    }
}
