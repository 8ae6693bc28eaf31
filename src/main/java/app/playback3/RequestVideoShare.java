/*
 * Player action asking to share a video, holding the playback position given at construction.
 * Equality compares only that position through n_2.a, hashCode is the position's own hashCode, and
 * toString embeds the position.
 */
package app.playback3;

import action.PlayerAction;

import Zb.n_2;

import app.player3.PlaybackPosition;

public final class RequestVideoShare implements PlayerAction {
    public final PlaybackPosition videoProgress;

    public RequestVideoShare(PlaybackPosition videoProgress) {
        this.videoProgress = videoProgress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RequestVideoShare)) return false;
        RequestVideoShare that = (RequestVideoShare) obj;
        return n_2.a(this.videoProgress, that.videoProgress);
    }

    @Override
    public int hashCode() {
        return videoProgress.hashCode();
    }

    @Override
    public String toString() {
        return "RequestVideoShare(videoProgress=" + videoProgress + ")";
    }
}
