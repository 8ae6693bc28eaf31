/*
 * Player action with no data and a shared INSTANCE. Any ShowHighlightList equals any other, all
 * return the same constant hash code, and toString is just the class name.
 */
package app.playback3;

import action.PlayerAction;

public final class ShowHighlightList implements PlayerAction {
    public static final ShowHighlightList INSTANCE = new ShowHighlightList();

    public ShowHighlightList() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return !(other instanceof ShowHighlightList) ? false : true;
    }

    @Override
    public int hashCode() {
        return -519327315;
    }

    @Override
    public String toString() {
        return "ShowHighlightList";
    }
}
