/*
 * Saved state for the suspending prepare of LocalPlayerInstance, holding the instance, the seek
 * target, the last result and a state label between suspensions. When resumed, s stores the
 * result, sets the top bit of label and calls prepare with null for every argument, so prepare
 * must take its inputs from this saved state.
 */
package player2;

import media.selection.SeekTarget;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.LocalPlayerInstance", f = "LocalPlayerInstance.kt", l = {110}, m = "prepare")
public final class PrepareContinuation extends Qb.c_2 {
    public LocalPlayerInstance instance;
    public SeekTarget playerConfig;
    public Object result;
    public int label;
    public final LocalPlayerInstance owner;

    public PrepareContinuation(LocalPlayerInstance owner, Qb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.prepare(null, null, null, null, this);
    }
}
