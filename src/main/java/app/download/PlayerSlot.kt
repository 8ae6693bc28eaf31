/*
 * Exposes one method, type, which returns the slot's download priority.
 */
package app.download

import download.DownloadPriority

/**
 * A downloader of one kind of file; its type weighs its progress.
 */
interface PlayerSlot<T> {
    fun type(): DownloadPriority
}
