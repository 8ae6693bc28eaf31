/*
 * Coroutine step that builds one Tracks from two: s passes the groups of the first and second
 * snapshot to Lb.v_2.z0 and wraps the list it returns in a new Tracks. o is the entry point. It
 * copies both snapshots into a fresh instance with the given continuation and runs s at once, so
 * each call has its own fields and the step never hands back a suspension marker.
 */
package player2;

import Kb.F_2;

import androidx.media3.common.Tracks;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.LocalTrackController$createPlayerAndFakeTracksFlow$1", f = "LocalTrackController.kt", l = {}, m = "invokeSuspend")
public final class FakeTracksCombiner extends Qb.i_2 implements Yb.q_2<Object, Object, Object, Object> {
    // Set by o just before s runs; s dereferences both fields, so neither may be null.
    public Tracks videoTracks;
    public Tracks audioTracks;

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        Tracks videoTracks = (Tracks) obj;
        Tracks audioTracks = (Tracks) obj2;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj3;
        FakeTracksCombiner fakeTracksCombiner = new FakeTracksCombiner(3, cont);
        fakeTracksCombiner.videoTracks = videoTracks;
        fakeTracksCombiner.audioTracks = audioTracks;
        return fakeTracksCombiner.s(F_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Kb.r_2.b(result);
        Tracks video = videoTracks;
        Tracks audio = audioTracks;
        Object emptyTracks = Tracks.EMPTY;
        java.util.List<Tracks.Group> videoGroups = video.getGroups();
        Zb.n_2.e(videoGroups, "getGroups(...)");
        java.util.List<Tracks.Group> audioGroups = audio.getGroups();
        Zb.n_2.e(audioGroups, "getGroups(...)");
        ArrayList groups = Lb.v_2.z0(videoGroups, audioGroups);
        return new Tracks(groups);
    }

    // o always passes 3, matching its two values plus the continuation.
    public FakeTracksCombiner(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
