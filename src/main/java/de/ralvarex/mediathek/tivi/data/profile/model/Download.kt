package de.ralvarex.mediathek.tivi.data.profile.model

import app.download.DownloadStep
import download.DownloadState

/**
 * A downloaded video with its stored data and files (table Download, key video_id).
 */
data class Download(
    val videoId: String,
    val videoData: String,
    val teaser: String,
    val imagePath: String,
    val videoPath: String,
    val videoUri: String,
    val downloadState: DownloadState,
    val downloadStep: DownloadStep,
    val percent: Int
)
