/*
 * Coroutine body that inserts one bookmark through the repository's bookmarkDao. invoke makes a
 * fresh copy bound to the given continuation via create and runs it at once with Unit.
 * invokeSuspend rethrows a failed incoming result, then performs the insert in a single step
 * without suspending and returns the DAO's long boxed as a Long.
 */
package app.profile;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.ProfileRepository$addFavorite$2", f = "ProfileRepository.kt", l = {}, m = "invokeSuspend")
public final class AddFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bookmark bookmark;
    public final ProfileRepository repository;

    public AddFavoriteCoroutine(ProfileRepository profileRepository, Bookmark bookmark, Continuation<? super AddFavoriteCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation) continuation);
        this.repository = profileRepository;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AddFavoriteCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddFavoriteCoroutine(this.repository, this.bookmark, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit from invoke passes; only a Result.Failure resumption would throw here.
        ResultKt.throwOnFailure(obj);
        return new Long(this.repository.bookmarkDao.insertBookmark(this.bookmark));
    }
}
