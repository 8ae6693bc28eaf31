/*
 * Wraps the delete and save coroutines of the download dao as plain functions of a continuation,
 * so a transaction runner can call them.
 */
package app.downloads

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Transaction body of DownloadDao.deleteDownload. */
class DeleteDownloadBlock(
    private val dao: DownloadDao2,
    private val profileId: Long,
    private val videoId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    /**
     * Starts the block directly on the caller's thread. It returns the result, or returns
     * COROUTINE_SUSPENDED and resumes the given continuation later.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? = suspend {
        DeleteDownloadCoroutine(dao, profileId, videoId)()
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Transaction body of DownloadDao.saveDownload. */
class SaveDownloadBlock(
    private val dao: DownloadDao2,
    private val profileId: Long,
    private val download: DownloadEntity,
    private val files: ArrayList<CaptionEntity>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    /**
     * A fresh coroutine is built on every call, so the same block can run again.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? = suspend {
        SaveDownloadDaoCoroutine(dao, profileId, download, files)()
    }.startCoroutineUninterceptedOrReturn(continuation)
}
