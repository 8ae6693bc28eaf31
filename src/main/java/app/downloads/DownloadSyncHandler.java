/*
 * Implements DownloadSource for DownloadData by running each database operation as a coroutine
 * object on Dispatchers.IO through withContext, so callers suspend instead of blocking their own
 * thread. Each entry point builds a fresh coroutine instance from the handler and the relevant
 * arguments and invokes it inside that context. The handler holds only the DAO and the profile
 * repository and keeps no other state between calls.
 */
package app.downloads;

import app.download.DownloadSource;
import app.download2.DownloadData;
import download.DownloadCaption;
import download.DownloadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.profile.ProfileRepository;

import java.util.ArrayList;

public final class DownloadSyncHandler implements DownloadSource<DownloadData> {
    public final DownloadDao downloadDao;
    public final ProfileRepository profileRepository;

    /**
     * Only profileRepository is null-checked; downloadDao is stored as given.
     */
    public DownloadSyncHandler(DownloadDao downloadDao, ProfileRepository profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.downloadDao = downloadDao;
        this.profileRepository = profileRepository;
    }

    /**
     * Static helper. getClass() throws NullPointerException for a null repository before any
     * switch to the IO dispatcher; the entity is then handed to an AsDownloadDataCoroutine.
     */
    public static final Object saveDownload(DownloadSyncHandler repository, DownloadEntity download, Continuation $completion) {
        repository.getClass();
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new AsDownloadDataCoroutine(download, repository).invoke((Continuation) c), $completion);
    }

    @Override
    public final Object onItemDeleted(DownloadData downloadData, Continuation suspendLambda) {
        // Deletes by the id of the item's downloadVideo. A COROUTINE_SUSPENDED marker is passed up
        // unchanged; any other result is replaced by Unit, so callers never see the inner return
        // value.
        Object objDeleteDownload = deleteDownload(((DownloadData) downloadData).downloadVideo.id, suspendLambda);
        return objDeleteDownload == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteDownload : Unit.INSTANCE;
    }

    @Override
    public final Object deleteDownload(String videoId, Continuation continuationImpl) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new DeleteDownloadCoroutine2(this, videoId).invoke((Continuation) c), continuationImpl);
    }

    @Override
    public final Object deleteDownloadState(String videoId, Continuation continuationImpl) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new GetDownloadsContinuation(this, videoId).invoke((Continuation) c), continuationImpl);
    }

    @Override
    public final Object onStateChanged(DownloadData downloadData, DownloadState downloadState, Continuation suspendLambda) {
        DownloadData downloadData2 = (DownloadData) downloadData;
        // Same suspended-or-Unit mapping as onItemDeleted; the UpdateDownloadCoroutine receives
        // the new state together with the item.
        Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new UpdateDownloadCoroutine(this, downloadData2, downloadState).run((Continuation) c), suspendLambda);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final Object onDownloadUpdated(DownloadData downloadData, String str, String str2, ArrayList arrayList, Continuation enqueueDownloadState) {
        DownloadData downloadData2 = (DownloadData) downloadData;
        // Unlike onStateChanged, this returns the coroutine's own result as is rather than mapping
        // it to Unit.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new SaveDownloadCoroutine(this, downloadData2, str, str2, arrayList).run((Continuation) c), enqueueDownloadState);
    }

    @Override
    public final Object syncProfiles(Continuation queueProcessingState) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new GetPendingVideoDownloadsContinuation(this).invoke((Continuation) c), queueProcessingState);
    }

    public final Object queryDownloads(String videoId, Continuation continuationImpl) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new GetVideoDownloadContinuation(this, videoId).invoke((Continuation) c), continuationImpl);
    }

    @Override
    public final Object getAllVideoDownloads(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> new GetAllVideoDownloadsCoroutine(this).invoke((Continuation) c), continuation);
    }
}
