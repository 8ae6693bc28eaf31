/*
 * Holds one video page's details, mapped by Moshi from JSON keys of the same names. These cover
 * text lines, labels, stream templates, series data, intro skipping and the content owner. Every
 * property is nullable and has no default, so each caller must handle absence itself.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.content.home.model.Label
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoSkipIntro
import de.ralvarex.mediathek.tivi.data.network.ContentOwner
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * Both PTMD templates are kept as raw strings and are not filled in here. labelAttrs is a list of
 * strings separate from the single label object, and either one can be null without the other.
 */
data class VideoFragmentData(@Json(name = "title") val title: String?,
                             @Json(name = "leadParagraph") val leadParagraph: String?,
                             @Json(name = "infoBrandAndEpisode") val infoBrandAndEpisode: String?,
                             @Json(name = "videoAvailabilityLineOne") val videoAvailabilityLineOne: String?,
                             @Json(name = "videoAvailabilityLineTwo") val videoAvailabilityLineTwo: String?,
                             @Json(name = "labelAttrs") val labelAttrs: List<String>?,
                             @Json(name = "defaultStreamPtmdTemplate") val defaultStreamPtmdTemplate: String?,
                             @Json(name = "dgsStreamPtmdTemplate") val dgsStreamPtmdTemplate: String?,
                             @Json(name = "seriesImage") val seriesImage: Image?,
                             @Json(name = "seriesTitle") val seriesTitle: String?,
                             @Json(name = "seriesId") val seriesId: String?,
                             @Json(name = "skipIntro") val skipIntro: VideoSkipIntro?,
                             @Json(name = "contentOwner") val contentOwner: ContentOwner?,
                             @Json(name = "label") val label:Label?)
