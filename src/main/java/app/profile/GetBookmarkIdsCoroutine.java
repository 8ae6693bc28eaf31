/*
 * Coroutine body turning a profile's bookmarks from bookmarkDao.getRecentBookmarks into a list of
 * their doc ids. invoke builds a fresh instance bound to the given continuation via create and
 * runs it with Unit. invokeSuspend rethrows a failed incoming result, then maps the bookmarks in
 * one pass without suspending.
 */
package app.profile;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.ProfileRepository$getBookmarkIds$2", f = "ProfileRepository.kt", l = {}, m = "invokeSuspend")
public final class GetBookmarkIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long profileId;
    public final ProfileRepository repository;

    public GetBookmarkIdsCoroutine(ProfileRepository profileRepository, long j, Continuation<? super GetBookmarkIdsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = profileRepository;
        this.profileId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GetBookmarkIdsCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetBookmarkIdsCoroutine(this.repository, this.profileId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The DAO result is cast to Iterable, so it must be one.
        Iterable<Bookmark> bookmarksForProfile = (Iterable) this.repository.bookmarkDao.getRecentBookmarks(this.profileId);
        // Capacity is the source's size when it is a Collection, otherwise 10; three bookmarks
        // give capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookmarksForProfile, 10));
        // Order and duplicates carry over; an empty source gives an empty list.
        for (Bookmark bookmark : bookmarksForProfile) {
            arrayList.add(bookmark.getDocId());
        }
        return arrayList;
    }
}
