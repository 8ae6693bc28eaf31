/*
 * Keeps the state of a suspended playback start across its suspension points, which is the
 * manager, the source item, the player instance and the resume result. On resumption it stores the
 * result, sets the label's sign bit and re-enters PlayerManager.startPlayback with this object as
 * continuation.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import player2.PlayerInstance;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager", f = "PlayerManager.kt", l = {384, 391}, m = "preparePlayerIfNeeded")
public final class PreparePlayerIfNeededContinuation extends ContinuationImpl {
    public PlayerManager manager;
    public MediaItem source;
    public PlayerInstance state;
    public Object result;
    public int labelBits;
    public final PlayerManager<MediaItem> playerManager;

    public PreparePlayerIfNeededContinuation(PlayerManager playerManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.playerManager = playerManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the step bits and flags the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerManager.startPlayback(this.playerManager, null, null, null, this);
    }
}
