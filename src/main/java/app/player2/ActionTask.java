/*
 * Runs one of two deferred actions, chosen by the int given at construction. For 0, context is
 * cast to a Player and action to a PlayerStateListener, the listener is removed and Unit returned.
 * For any other value, context is a coroutine context and action a channel source; the source is
 * wrapped in a ChannelWriter and passed to w_2.d.
 */
package app.player2;

import async.MetadataLookup;

import kotlin.Unit;

import streaming.ChannelWriter;

import androidx.media3.common.Player;

import io.ktor.utils.io.w_2;

public final class ActionTask implements functions.Function0 {
    public final Object $action;
    public final Object $context;
    public final int $default;

    public ActionTask(Object context, int i, Object action) {
        this.$default = i;
        this.$context = context;
        this.$action = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$default) {
            case 0:
                ((Player) this.$context).removeListener((PlayerStateListener) this.$action);
                return Unit.INSTANCE;
            default:
                contexts.CoroutineContexts coroutineContext = (contexts.CoroutineContexts) this.$context;
                sources.ChannelSource channel = (sources.ChannelSource) this.$action;
                ChannelWriter channelWriter = new ChannelWriter(channel, null);
                io.ktor.utils.io.a_2 writer = (io.ktor.utils.io.a_2) w_2.d(MetadataLookup.IO, coroutineContext, channelWriter, 2).a;
                return writer;
        }
    }
}
