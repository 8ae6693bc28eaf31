/*
 * Holds the paused state of ProfileDao2's deleteDownloadForProfile body across its two suspension
 * points. The fields keep the dao, a profile, a download, a file and an int between pauses, and
 * label records the step to resume from.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.profile.local.ProfileDao", f = "ProfileDao.kt", l = {151, 153}, m = "deleteDownloadForProfile$suspendImpl")
public final class DeleteDownloadForProfileContinuation2 extends ContinuationImpl {
    public ProfileDao2 L$0;
    public Profile L$1;
    public Download L$2;
    public File L$3;
    public int I$0;
    public int label;
    public Object result;
    public final ProfileDao2 this$0;

    public DeleteDownloadForProfileContinuation2(ProfileDao2 profileDao2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileDao2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation, so the suspend body
        // can tell it apart from a fresh caller continuation before it continues.
        this.label |= Integer.MIN_VALUE;
        return ProfileDao2.deleteDownloadForProfileSuspend(this.this$0, null, null, this);
    }
}
