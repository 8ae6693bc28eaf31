/*
 * Player action carrying a position to share. Equality compares the position through n_2.a.
 * hashCode is 0 for a null position and otherwise hashes its long field m. toString embeds the
 * position.
 */
package app.playback3;

import action.PlayerAction;

import Zb.n_2;

import wd.a_2;

public final class ShareVideo implements PlayerAction {
    public final a_2 position;

    public ShareVideo(a_2 position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShareVideo)) return false;
        ShareVideo that = (ShareVideo) obj;
        return n_2.a(this.position, that.position);
    }

    @Override
    public int hashCode() {
        return position == null ? 0 : Long.hashCode(position.m);
    }

    @Override
    public String toString() {
        return "ShareVideo(position=" + position + ")";
    }
}
