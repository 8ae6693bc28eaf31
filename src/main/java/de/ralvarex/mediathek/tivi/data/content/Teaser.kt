/*
 * Models a teaser that Moshi maps from JSON by key name, with its image fields held as
 * ImageLayouts rather than single images. A shorter constructor builds teasers that have no age
 * group or blur color, and three body fields sit outside the data-class members.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

/**
 * The primary constructor has no defaults, so all eighteen arguments must be passed in order, with
 * tiviAgeGroup between href and tracking and blurColor last; the secondary constructor fills both
 * with null.
 */
data class Teaser(
    @p_2(name = "docId") val docId: String?,
    @p_2(name = "externalId") val externalId: String?,
    @p_2(name = "title") val title: String?,
    @p_2(name = "subtitle") val subtitle: String?,
    @p_2(name = "image") val image: ImageLayouts?,
    @p_2(name = "imageWithoutLogo") val imageWithoutLogo: ImageLayouts?,
    @p_2(name = "logo") val logo: ImageLayouts?,
    @p_2(name = "info") val info: String?,
    @p_2(name = "text") val text: String?,
    @p_2(name = "target") val target: String?,
    @p_2(name = "label")val label: String?,
    @p_2(name = "contentType") val contentType: String?,
    @p_2(name = "href") val href: String?,
    @p_2(name = "tiviAgeGroup") val tiviAgeGroup: String?,
    @p_2(name = "tracking") val tracking: BasicTrackingData?,
    @p_2(name = "trackingTitle") val trackingTitle: String?,
    @p_2(name = "structureNodePath") val structureNodePath: String?,
    @p_2(name = "blurColor") val blurColor: String?
)
{
    // Teaser without age group and blur color
    constructor(docId: String?,
                externalId: String?,
                title: String?,
                subtitle: String?,
                image: ImageLayouts?,
                imageWithoutLogo: ImageLayouts?,
                logo: ImageLayouts?,
                info: String?,
                text: String?,
                target: String?,
                label: String?,
                contentType: String?,
                href: String?,
                tracking: BasicTrackingData?,
                trackingTitle: String?,
                structureNodePath: String?) : this(docId,
        externalId,
        title,
        subtitle,
        image,
        imageWithoutLogo,
        logo,
        info,
        text,
        target,
        label,
        contentType,
        href,null,
        tracking,
        trackingTitle,
        structureNodePath,null)

    // Read by the video details' module adapters (app/teaser); the served teasers carry none of them.
    @JvmField val webTitle: String? = null
    /**
     * Like webTitle, kind and gradient are declared in the body rather than the primary
     * constructor, so they are left out of equals, hashCode, toString and copy, and they are null
     * on any instance built by either constructor.
     */
    @JvmField val kind: String? = null
    @JvmField val gradient: String? = null
}
