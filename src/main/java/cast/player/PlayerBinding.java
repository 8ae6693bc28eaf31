/*
 * Immutable pair that ties a CastPlayerInstance to the MediaSession exposing it, with both
 * references fixed at construction.
 */
package cast.player;

import androidx.media3.session.MediaSession;

public final class PlayerBinding {
    public final CastPlayerInstance player;
    public final MediaSession session;

    public PlayerBinding(CastPlayerInstance castPlayerInstance, MediaSession mediaSession) {
        this.player = castPlayerInstance;
        this.session = mediaSession;
    }
}
