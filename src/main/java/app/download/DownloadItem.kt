/*
 * Groups the resolved parts of one download as a data class compared on all six fields;
 * DeletionCancelledException is a plain exception without a message.
 */
package app.download

import app.norvevik.model.Caption
import download.DownloadVideo

/**
 * Everything assembled for one download: the video, its stream variant ("default", "dgs"), the chosen stream track and its captions.
 */
data class DownloadItem(
    val request: DownloadVideo,
    val sourceVariant: String?,
    val language: String,
    val url: String,
    val size: Long?,
    val captions: List<Caption>,
)

class DeletionCancelledException : Exception()
