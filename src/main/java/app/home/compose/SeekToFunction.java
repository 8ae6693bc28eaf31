/*
 * Exposes MediaPlayer.seekTo as a one-argument function reference. invoke converts any Number to a
 * long and seeks the receiver player.
 */
package app.home.compose;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import playback.control.MediaPlayer;

public final class SeekToFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Accepting Number lets both Int and Long boxes work. longValue truncates any fractional
        // value.
        long longValue = ((Number) obj).longValue();
        ((MediaPlayer) this.receiver).seekTo(longValue);
        return Unit.instance;
    }

    public SeekToFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
