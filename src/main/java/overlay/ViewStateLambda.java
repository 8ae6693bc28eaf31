/*
 * Invoked with a view, it stops the DebugTextViewHelper that the Compose state holds at that
 * moment and returns Unit; when the state holds null, nothing happens.
 */
package overlay;

import androidx.compose.runtime.State;
import androidx.media3.exoplayer.util.DebugTextViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged lambda of the stats overlay; kind 1 is its text view's reset block: the stats helper held in the state
 * stops updating the view, as the release block stops it.
 */
public final class ViewStateLambda implements Function1<Object, Unit> {
    public final State state;
    public final int kind;

    public ViewStateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        // The state is read at invocation, not at construction, so the helper current at that
        // moment is the one stopped.
        DebugTextViewHelper helper = (DebugTextViewHelper) this.state.getValue();
        if (helper != null) {
            helper.stop();
        }
        return Unit.INSTANCE;
    }
}
