// Piano Analytics SDK (not served by the registry): stand-in for its media helper's start step (av.start), which hands
// on to the tree's SeekTask: both cursors at the position, playing, the heartbeat planned.
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartTask implements Function0<Unit> {
    private final SeekTask task;

    public StartTask(PianoMediaSession session, int position) {
        task = new SeekTask(session, position);
    }

    @Override
    public Unit invoke() {
        task.invoke();
        return Unit.INSTANCE;
    }
}
