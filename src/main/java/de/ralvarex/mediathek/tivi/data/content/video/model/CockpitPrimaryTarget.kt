/*
 * Describes a primary link target through its text, content and video type, autoplay flag, anchor,
 * icon, structure node path, duplicate flag and tracking data. Every property is nullable with a
 * null default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.content.home.model.Icon
import de.ralvarex.mediathek.tivi.data.network.HTMLAnchor

data class CockpitPrimaryTarget(
        val profile: String? = null,
        val id: String? = null,
        val text: String? = null,
        val contentType: String? = null,
        val autoplay: Boolean? = null,
        val htmlAnchor: HTMLAnchor? = null,
        val icon: Icon? = null,
        val videoType: String? = null,
        val structureNodePath: String? = null,
        @p_2(name = "externalId")
        val externalID: String? = null,
        val duplicateTarget: Boolean? = null,
        val tracking: TargetTracking? = null
)
