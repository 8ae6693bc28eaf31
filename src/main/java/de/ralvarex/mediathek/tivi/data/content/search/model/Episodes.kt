/*
 * Holds one optional Long count, null by default; unlike EmailShare and Event it lacks the
 * @Serializable annotation.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class Episodes(
	val docCount:Long? = null
)
