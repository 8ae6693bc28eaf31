/*
 * Coroutine body returning the repository profileDao's getProfiles result. invoke builds a fresh
 * instance bound to the given continuation through create and runs it with Unit. invokeSuspend
 * rethrows a failed incoming result, then reads the profiles in one step without suspending.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.ProfileRepository$getAllProfiles$2", f = "ProfileRepository.kt", l = {}, m = "invokeSuspend")
public final class GetAllProfilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileRepository repository;

    public GetAllProfilesCoroutine(ProfileRepository profileRepository, Continuation<? super GetAllProfilesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = profileRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GetAllProfilesCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the repository is captured, so every copy reads the same DAO.
        return new GetAllProfilesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returned unchanged; the coroutine adds no copying, sorting or filtering.
        return this.repository.profileDao.getProfiles();
    }
}
