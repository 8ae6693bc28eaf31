/*
 * Prepares a media item for download, gathers display metadata and the earliest end date into a
 * DownloadData, and starts the download service with it. run first asks the download helper to
 * prepare the item. A failure is only printed and logged. On success it reads the video content
 * from the repository and the current UI state, then calls startDownload twice for the video id
 * before sending the data to DownloadService.
 */
package app.videoplayer

import android.content.Context
import android.content.Intent
import app.content.parseIsoDate
import app.download2.DownloadData
import de.ralvarex.mediathek.tivi.download.DownloadService
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel
import player.MediaItem
import ui.util.ImageUtilsKt
import java.util.Collections
import java.util.Date

class InitiateVideoDownloadCoroutine(
    private val viewModel: VideoDetailsViewModel,
    private val mediaItem: MediaItem,
    private val maxWidth: Int,
    private val context: Context
) {
    suspend fun run() {
        val downloadItemResult = viewModel.downloadViewModelHelper.prepareItem(mediaItem)
        downloadItemResult.onFailure {
            it.printStackTrace()
            Ne.a_2.a.b("Error on assembling download data: $it")
        }
        downloadItemResult.onSuccess {
            // A null prepared item ends this branch without building data or starting anything.
            val (video, trackingVideoData, lastChosenTrackRegion, currentTrackRegion, scores, streamUrl) = it ?: return@onSuccess
            val videoDetailsContent = viewModel.videoRepository.getVideoContent(mediaItem.id)
            // The two card image picks differ only in the boolean flag; each is empty when the
            // content has no teaser image layouts.
            val imageTeaserText = videoDetailsContent.teaserImageRef?.layouts?.let {
                ImageUtilsKt.pickCardImage(it, true)
            }.orEmpty()
            val imageTeaserNegativeText = videoDetailsContent.teaserImageRef?.layouts?.let {
                ImageUtilsKt.pickCardImage(it, false)
            }.orEmpty()
            val imageTeaser = videoDetailsContent.teaserImageRef?.layouts?.let {
                // Picks the layout best matching maxWidth at a 16:9 ratio (about 1.78); empty
                // without layouts.
                VideoPlayerUtilsKt.selectBestImageLayout(it, maxWidth, 16f / 9f)
            }.orEmpty()

            // Screen texts come from the current UI state's content; each is null when that
            // content or field is absent.
            val videoContent = (viewModel.uiState.value as VideoDetailsUiState).contentOrNull()
            val titleText = videoContent?.videoFragmentData?.label?.title
            val teaserText = videoContent?.videoFragmentData?.leadParagraph
            val brandTitle = videoContent?.videoFragmentData?.contentOwner?.title
            val brandImage = videoContent?.videoFragmentData?.contentOwner?.label
            val infoText = videoContent?.videoFragmentData?.infoBrandAndEpisode.orEmpty()
            val availabilityLine1 = videoContent?.videoFragmentData?.videoAvailabilityLineOne
            val availabilityLine2 = videoContent?.videoFragmentData?.videoAvailabilityLineTwo

            // Holds the target profile of the first teaser in the first module, or empty when any
            // step is missing.
            val isParentalControlActive = videoDetailsContent.module?.firstOrNull()?.teaser?.firstOrNull()?.target?.profile.orEmpty()
            val longText = videoDetailsContent.teasertext.orEmpty()
            val programme = infoText

            // Up to three end dates are collected; any for which parseIsoDate yields null is
            // skipped.
            val endDateCandidates = arrayListOf<Date>()
            parseIsoDate(videoDetailsContent.endDate)?.let { endDateCandidates.add(it) }
            parseIsoDate(videoDetailsContent.mainVideoContent?.httpZdfDeRelsTarget?.endDate)?.let { endDateCandidates.add(it) }
            parseIsoDate(videoDetailsContent.mainVideoContent?.httpZdfDeRelsTarget?.visibleTo)?.let { endDateCandidates.add(it) }

            // The earliest candidate wins: if the content end date and visibleTo both parse, the
            // sooner one is stored; with no candidates, null.
            val smallestEndDate = if (endDateCandidates.size > 0) Collections.min(endDateCandidates) else null
            val downloadData = DownloadData(
                video,
                trackingVideoData,
                lastChosenTrackRegion,
                currentTrackRegion,
                scores,
                streamUrl,
                isParentalControlActive,
                longText,
                programme,
                imageTeaser,
                imageTeaserText,
                imageTeaserNegativeText,
                titleText,
                teaserText,
                brandTitle,
                brandImage,
                availabilityLine1,
                availabilityLine2,
                smallestEndDate
            )

            viewModel.startDownload(context, video.id, "default")
            viewModel.startDownload(context, video.id, "dgs")
            // The service receives the assembled data with the Wi-Fi-only flag off and command
            // code 1.
            context.startService(Intent(context, DownloadService::class.java).apply {
                putExtra("EXTRA_DOWNLOAD_DATA", downloadData)
                putExtra("EXTRA_ONLY_WIFI", false)
                putExtra("EXTRA_COMMAND", 1)
            })
        }
    }
}
