/*
 * Stores one of three unrelated values in the untyped repository field, and the constructor used
 * decides which: a list of spring specs, a download source, or a weak reference. get reads the
 * list form. purgeExpired acts only when the stored value is a DownloadSyncHandler: it fetches all
 * video downloads on the IO dispatcher, then deletes each one whose expiration date is already
 * past.
 */
package app.download2

import app.download.DownloadSource
import app.downloads.DownloadSyncHandler
import androidx.compose.runtime.saveable.SaveableStateHolder as d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Date
import androidx.compose.animation.core.FloatAnimationSpec as G_2
import androidx.compose.animation.core.FloatSpringSpec as H_2
import w.t_2
import w.u_2

/**
 * Holds a download repository, a weak reference or a list of per-index specs,
 * depending on the constructor used.
 */
class DownloadCleanupList : u_2 {

    val repository: Any

    /**
     * Casts repository to a list, so this works only for an instance built with the three-argument
     * constructor.
     */
    override fun get(index: Int): G_2 = (repository as List<*>)[index] as H_2

    /**
     * Deletes every download whose expiration date has already passed.
     */
    suspend fun purgeExpired() {
        // Taken once before the fetch, so every download is compared against the same instant; a
        // download with no expiration date is skipped.
        val now = Date()
        // Any other stored value makes this a no-op.
        when (val downloadRepository = repository) {
            is DownloadSyncHandler -> withContext(Dispatchers.IO) {
                (downloadRepository as DownloadSource<DownloadData>).getAllVideoDownloads()
            }?.forEach { download ->
                download.expirationDate?.let { date ->
                    if (now.after(date)) {
                        // Runs on the caller's context, because only the fetch is wrapped in
                        // withContext.
                        downloadRepository.deleteDownload(download.downloadVideo.id)
                    }
                }
            }
            else -> Unit
        }
    }

    constructor(
        minETA: Float,
        maxETA: Float,
        others: t_2,
    ) {
        // Builds one spec per index, from 0 until others.b(), and all of them share minETA and
        // maxETA; a count of zero gives an empty list.
        repository = (0 until others.b()).map { index -> H_2(minETA, maxETA, others.a(index)) }
    }

    constructor(downloadRepository: DownloadSource<*>) {
        repository = downloadRepository
    }

    constructor(g: d_2) {
        repository = WeakReference(g)
    }
}
