/*
 * Keeps the paused state of ProfileDao2's updateActiveProfile body across its three suspension
 * points. J$0 holds a long, L$0 holds the dao, and label holds the step to resume from.
 */
package app.profile.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.local.ProfileDao", f = "ProfileDao.kt", l = {52, 54, 56}, m = "updateActiveProfile$suspendImpl")
public final class UpdateActiveProfileContinuation2 extends ContinuationImpl {
    public long J$0;
    public ProfileDao2 L$0;
    public int label;
    public Object result;
    public final ProfileDao2 this$0;

    public UpdateActiveProfileContinuation2(ProfileDao2 profileDao2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileDao2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation before it is handed
        // back to the suspend body.
        this.label |= Integer.MIN_VALUE;
        return ProfileDao2.updateActiveProfileSuspend(this.this$0, 0L, this);
    }
}
