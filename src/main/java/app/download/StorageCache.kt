/*
 * Creates a new StatFs on each call, so each result reads the current free space.
 */
package app.download

import android.os.StatFs

/**
 * Reads the free space of a file system for the download service.
 */
class StorageCache {
    fun statFs(path: String): StatFs = StatFs(path)
}
