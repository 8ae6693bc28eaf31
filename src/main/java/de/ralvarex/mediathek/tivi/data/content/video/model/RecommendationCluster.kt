/*
 * Holds three optional strings: template, tracking title and title.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class RecommendationCluster(
    val template: String? = null,
    val trackingTitle: String? = null,
    val title: String? = null,
)
