/*
 * Pairs a broadcaster key with its document count.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

/**
 * Both fields default to null.
 */
data class Broadcaster(
    val docCount: Long? = null,
    val key: String? = null
)
