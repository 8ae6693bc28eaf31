/*
 * Carries the suspended progress of PlayerPositionSliderState.onPress between resumptions, with
 * savedState, result and label holding that progress, and on resume re-enters onPress with itself
 * as the continuation.
 */
package player.position.slider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.progress.PlayerPositionSliderState", f = "PlayerPositionSliderState.kt", l = 156, m = "onPress-d-4ec7I$ui_shared_release")
public final class OnPressContinuation extends ContinuationImpl {
    public PlayerPositionSliderState savedState;
    public Object result;
    public int label;
    public final PlayerPositionSliderState state;

    public OnPressContinuation(PlayerPositionSliderState playerPositionSliderState, ContinuationImpl completion) {
        super(completion);
        this.state = playerPositionSliderState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so onPress can tell it from a
        // first call and continue from the stored label.
        this.label |= Integer.MIN_VALUE;
        return state.onPress(null, 0L, this);
    }
}
