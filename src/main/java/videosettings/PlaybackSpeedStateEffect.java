/*
 * Coroutine body bound to a z_2 state that calls its b() once and completes at once. D creates a
 * new instance for the given continuation through p and runs s on it with F_2.a. s hands the
 * incoming result to Kb.r_2.b before calling the state, and it never returns the suspended marker
 * it reads.
 */
package videosettings;

import kotlinx.coroutines.CoroutineScope;

import Kb.F_2;

import j0.z_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.settings.VideoSettingsSheetKt$VideoPlaybackSpeedStateScreen$2$1", f = "VideoSettingsSheet.kt", l = {}, m = "invokeSuspend")
public final class PlaybackSpeedStateEffect extends Qb.i_2 implements Yb.p_2<Object, Object, Object> {
    public final z_2 $state;

    public PlaybackSpeedStateEffect(z_2 stateInitializer, kotlin.coroutines.Continuation<? super PlaybackSpeedStateEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$state = stateInitializer;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        return ((PlaybackSpeedStateEffect) p((kotlin.coroutines.Continuation) p2, (CoroutineScope) p1)).s(F_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PlaybackSpeedStateEffect(this.$state, continuation);
    }

    @Override
    public final Object s(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Kb.r_2.b($result);
        // The state call is the body's only effect, so running it again repeats b() on the same
        // z_2.
        this.$state.b();
        return F_2.a;
    }
}
