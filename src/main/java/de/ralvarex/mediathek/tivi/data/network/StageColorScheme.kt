/*
 * Wraps a StageColor under the key "tivi", needing no p_2 rename.
 */
package de.ralvarex.mediathek.tivi.data.network

data class StageColorScheme(
    val tivi: StageColor? = null
)
