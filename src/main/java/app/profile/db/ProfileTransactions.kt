/*
 * Two transaction bodies written as functions of a continuation. Each starts a suspend block in
 * the continuation it receives, without interception, and returns either the block's result or the
 * suspension marker. The steps inside a block run strictly in sequence, so a later step never
 * starts before an earlier one finishes.
 */
package app.profile.db

import de.ralvarex.mediathek.tivi.data.profile.model.Download
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Deletes a profile with its downloads links, last-watched and view items, in one transaction. */
class DeleteProfileTransaction(
    private val dao: ProfileDao,
    private val profileId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = suspend {
        // Rows linked to the profile go first and the profile row goes last, so no link,
        // last-watched or view row is left with the removed profile's id.
        dao.deleteUserDownloads(profileId)
        dao.deleteLastWatchedForProfile(profileId)
        dao.deleteViewItemsForProfile(profileId)
        // The block's value is deleteUserById's Int, which becomes the transaction's result.
        dao.deleteUserById(profileId)
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Unlinks a download from one profile; when no profile keeps it any more, its row and the folder of
 * its video file go too.
 */
class DeleteDownloadForProfileTransaction(
    private val dao: ProfileDao,
    private val profile: Profile,
    private val download: Download,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = suspend {
        // This profile's link is removed before counting, so a count of 0 means no other profile
        // still keeps the video.
        dao.deleteUserDownload(profile.id, download.videoId)
        // The folder step depends on deleteDownload reporting exactly one row; with any other
        // result the files stay on disk.
        if (dao.getDownloadUserCount(download.videoId) == 0 && dao.deleteDownload(download) == 1) {
            // An empty videoPath skips the disk step, and a path with no parent deletes nothing;
            // otherwise the video file's whole parent folder is deleted with its contents.
            download.videoPath.takeIf { it.isNotEmpty() }?.let { File(it).parentFile }?.deleteRecursively()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
