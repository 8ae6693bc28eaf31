// Stands for androidx.media3.session.MediaSession (d_2 = its ControllerInfo).
package r3;

import androidx.media3.session.MediaSession;

public final class r_2 {
    private r_2() {
    }

    public static final class d_2 {
        public final MediaSession.ControllerInfo info;

        public d_2(MediaSession.ControllerInfo info) {
            this.info = info;
        }
    }
}
