/*
 * Resumes verifyDownloadIsAllowedAtGeoLocation. It keeps the resumed value in response, flags the
 * frame as resuming, and calls that static method again with the helper and itself, returning
 * whatever it yields, suspension marker included.
 */
package app.download;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.download.DownloadViewModelHelper", f = "DownloadViewModelHelper.kt", l = {200, 202}, m = "verifyDownloadIsAllowedAtGeoLocation")
public final class VerifyGeoLocationContinuation extends Qb.c_2 {
    public DownloadViewModelHelper helper;
    public Object response;
    public final DownloadViewModelHelper this$0;
    public int label;

    public VerifyGeoLocationContinuation(DownloadViewModelHelper downloadViewModelHelper, Qb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadViewModelHelper;
    }

    @Override
    public final Object s(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadViewModelHelper.verifyDownloadIsAllowedAtGeoLocation(this.this$0, null, this);
    }
}
