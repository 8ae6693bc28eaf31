package app.modules

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser

/** One recommendation subcluster of a module cluster: its title, teasers and recommendation ids. */
data class ModuleSection(
    @JvmField val title: String?,
    @JvmField val teasers: List<Teaser>,
    @JvmField val clusterIdx: Int,
    @JvmField val moduleCluster: ModuleCluster,
    @JvmField val recommendationId: String?,
    @JvmField val configuration: String?,
)
