/*
 * Combines two booleans into one. Each call to o creates a fresh instance holding a subtitle flag
 * and an audio flag, then runs s at once, which returns true when either flag is true. s has no
 * suspension point, so the result comes back from the same o call.
 */
package app.audio;

import Kb.F_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.ralvarex.android.dorlafen2.ui.shared.controls.options.PlaybackOptionsMapper$observeHasOptions$1",
   f = "PlaybackOptionsMapper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveHasOptionsContinuation extends Qb.i_2 implements Yb.q_2<Object, Object, Object, Object> {
   public boolean hasSubtitles;
   public boolean hasAudio;

   public ObserveHasOptionsContinuation(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object o(Object p1, Object p2, Object p3) {
      // Each call gets its own instance, so one call's flags cannot overwrite another's. The arity
      // of 3 matches o's three arguments.
      ObserveHasOptionsContinuation continuation = new ObserveHasOptionsContinuation(3, (kotlin.coroutines.Continuation)p3);
      continuation.hasSubtitles = ((Boolean)p1).booleanValue();
      continuation.hasAudio = ((Boolean)p2).booleanValue();
      return continuation.s(F_2.a);
   }

   @Override
   public final Object s(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Kb.r_2.b($result);
      boolean subtitles = this.hasSubtitles;
      boolean audio = this.hasAudio;
      // Example: subtitles false and audio true give true. Only false with false gives false.
      return subtitles || audio;
   }
}
