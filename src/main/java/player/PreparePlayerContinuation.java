/*
 * Keeps the state of the manager's player preparation across its suspension point, which is the
 * manager, the item and the resume result. On resumption invokeSuspend stores the result, sets the
 * label's sign bit and calls preparePlayer on the held manager with this continuation.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager", f = "PlayerManager.kt", l = {408}, m = "preparePlayer")
public final class PreparePlayerContinuation extends ContinuationImpl {
    public PlayerManager manager;
    public MediaItem item;
    public Object result;
    public int labelBits;
    public final PlayerManager<MediaItem> playerManager;

    public PreparePlayerContinuation(PlayerManager playerManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.playerManager = playerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumption from a first call while the lower bits keep the
        // step.
        this.labelBits |= Integer.MIN_VALUE;
        return this.playerManager.preparePlayer(null, null, null, null, this);
    }
}
