/*
 * Player action for a forward click that carries no data. Any two instances are equal, all hash to
 * 0, and the int constructor ignores its argument.
 */
package app.playback3;

import action.PlayerAction;

public final class ForwardClick implements PlayerAction {

    public ForwardClick() {
    }

    public ForwardClick(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForwardClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ForwardClick(requestedSeekDuration=null)";
    }
}
