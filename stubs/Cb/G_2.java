// Piano Analytics SDK (not served by the registry): stand-in for the media helper's pause step (av.pause): the cursor
// moves to the position and the session stops playing (see J_2).
package Cb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class G_2 implements Function0<Unit> {
    private final J_2 session;
    private final int position;

    public G_2(J_2 session, int position) {
        this.session = session;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        session.stopHeartbeat();
        session.previousCursorPosition = session.currentCursorPosition;
        session.currentCursorPosition = Math.max(position, 0);
        session.playing = false;
        return Unit.INSTANCE;
    }
}
