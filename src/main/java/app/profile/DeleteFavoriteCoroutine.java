/*
 * Coroutine body that deletes the bookmark matching a profile id and docId through the
 * repository's bookmarkDao. invoke binds a fresh copy to the supplied continuation through create
 * and runs it immediately with Unit. invokeSuspend rethrows a failed incoming result, then calls
 * deleteBookmark without suspending and returns its int boxed as an Integer.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.ProfileRepository$deleteFavorite$2", f = "ProfileRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String docId;
    public final long profileId;
    public final ProfileRepository repository;

    public DeleteFavoriteCoroutine(ProfileRepository profileRepository, long j, String str, Continuation<? super DeleteFavoriteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = profileRepository;
        this.profileId = j;
        this.docId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DeleteFavoriteCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured profile id and docId so each run deletes the same pair.
        return new DeleteFavoriteCoroutine(this.repository, this.profileId, this.docId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Integer(this.repository.bookmarkDao.deleteBookmark(this.profileId, this.docId));
    }
}
