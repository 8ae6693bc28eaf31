/*
 * Ordinals follow declaration order, 0 to 2, so new states belong at the end.
 */
package download

/**
 * Where a video download stands; stored by ordinal.
 */
enum class DownloadState {
    STATUS_STARTED,
    STATUS_DOWNLOADING,
    STATUS_FINISHED
}
