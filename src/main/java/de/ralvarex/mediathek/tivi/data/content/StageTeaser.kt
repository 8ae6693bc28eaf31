/*
 * Models one stage teaser that Moshi maps from JSON by key name; it implements ListEntry so that
 * StageCluster can return its teasers as ContentSource items.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json as p_2
import app.content.coroutines.ListEntry
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * Every property defaults to null, so StageTeaser() builds an empty entry and callers need to name
 * only the fields they have; logo is the one property that does not override ListEntry, so it can
 * be reached only through this type.
 */
data class StageTeaser(
    @p_2(name = "docId") override val docId: String? = null,
    @p_2(name = "externalId") override val externalId: String? = null,
    @p_2(name = "title") override val title: String? = null,
    @p_2(name = "image")	override val image: Image? = null,
    @p_2(name = "logo") val logo: Image? = null,
    @p_2(name = "stageLogo") override val stageLogo: Image? = null,
    @p_2(name = "info") override val info: String? = null,
    @p_2(name = "label") override val label: String? = null,
    @p_2(name = "target") override val target: String? = null,
    @p_2(name = "contentType") override val contentType: String? = null,
    @p_2(name = "href") override val href: String? = null,
    @p_2(name = "blurColor") override val blurColor: String? = null,
    @p_2(name = "tracking") override val tracking: BasicTrackingData? = null,
    @p_2(name = "trackingTitle") override val trackingTitle: String? =null,
    @p_2(name = "overline") override val overline: String? = null
): ListEntry
