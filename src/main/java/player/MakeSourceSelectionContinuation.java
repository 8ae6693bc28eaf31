/*
 * Keeps the state of the manager's source selection and restriction check across its suspension
 * point: the source item, the chosen selection, the restricted flag and the resume result.
 * Resuming stores the result, flags the label and calls
 * PlayerManager.makeSourceSelectionAndCheckVideoRestrictions again with this continuation.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager", f = "PlayerManager.kt", l = {433}, m = "makeSourceSelectionAndCheckVideoRestrictions")
public final class MakeSourceSelectionContinuation extends ContinuationImpl {
    public MediaItem source;
    public MediaItem.Selection selection;
    public boolean restricted;
    public Object result;
    public int labelBits;
    public final PlayerManager<MediaItem> manager;

    public MakeSourceSelectionContinuation(PlayerManager playerManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = playerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption while the lower bits still hold the step to continue
        // from.
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerManager.makeSourceSelectionAndCheckVideoRestrictions(this.manager, null, false, this);
    }
}
