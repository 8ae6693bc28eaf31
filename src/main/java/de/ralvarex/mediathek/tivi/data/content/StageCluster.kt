/*
 * Models a stage cluster that Moshi maps from JSON by key name, and exposes it as a ContentSource
 * whose items are its teasers.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json as p_2
import app.content.coroutines.ContentSource
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRelsContentConfSection

data class StageCluster(
    @p_2(name = "teasers") val teasers: List<StageTeaser>,
    @p_2(name = "defaultStageConfSection") val defaultStageConfSection: HTTPZdfDeRelsContentConfSection?,
    @p_2(name = "useDefaultStage") val useDefaultStage: Boolean,
    @p_2(name = "nodeId") val nodeID: String?
) : ContentSource {
    /**
     * The JSON key "nodeId" is stored in nodeID, which also serves as the title, so the title is
     * null when that key is missing.
     */
    override val title: String?
        get() = nodeID

    override val items: List<StageTeaser>
        get() = teasers
}
