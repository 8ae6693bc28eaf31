package player2;

import Kb.F_2;

import g2.O_2;

import java.util.ArrayList;

/**
 * Merges video and audio track sets into a single track set from two separate sources.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.LocalTrackController$createPlayerAndFakeTracksFlow$1", f = "LocalTrackController.kt", l = {}, m = "invokeSuspend")
public final class FakeTracksCombiner extends Qb.i_2 implements Yb.q_2<Object, Object, Object, Object> {
    public O_2 videoTracks;
    public O_2 audioTracks;

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        O_2 videoTracks = (O_2) obj;
        O_2 audioTracks = (O_2) obj2;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj3;
        FakeTracksCombiner fakeTracksCombiner = new FakeTracksCombiner(3, cont);
        fakeTracksCombiner.videoTracks = videoTracks;
        fakeTracksCombiner.audioTracks = audioTracks;
        return fakeTracksCombiner.s(F_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any work is done.
        Kb.r_2.b(result);
        O_2 video = videoTracks;
        O_2 audio = audioTracks;
        Object emptyTracks = O_2.b;
        o7.u_2<O_2.a_2> videoGroups = video.a;
        Zb.n_2.e(videoGroups, "getGroups(...)");
        o7.u_2<O_2.a_2> audioGroups = audio.a;
        Zb.n_2.e(audioGroups, "getGroups(...)");
        // Video groups come first, then audio; nothing is deduplicated, so a group present in both
        // appears twice.
        ArrayList groups = Lb.v_2.z0(videoGroups, audioGroups);
        return new O_2(groups);
    }

    public FakeTracksCombiner(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
