/*
 * Keeps the state of the manager's initial start position fetch across its suspension point, which
 * is the resume result, a label and the saved start position. When resumed, invokeSuspend records
 * the result, flags the label and re-enters PlayerManager.fetchInitialStartPosition with this
 * object as its continuation.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.time.Duration;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager", f = "PlayerManager.kt", l = {462}, m = "fetchInitialStartPosition")
public final class FetchInitialStartPositionContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public Duration startPosition;
    public final PlayerManager<MediaItem> manager;

    public FetchInitialStartPositionContinuation(PlayerManager playerManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = playerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit of the label and keeps its other bits, so
        // the re-entered method can tell a resumption from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerManager.fetchInitialStartPosition(this.manager, null, this);
    }
}
