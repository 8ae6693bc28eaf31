package download

/**
 * How much a download worker's work counts beside the video file.
 */
enum class DownloadPriority {
    Minor
}
