/*
 * A mutable holder whose three fields are all public and reassignable; ZalnoZaFragment creates one
 * with null recommendationId and configuration before its teasers load.
 */
package items;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

/**
 * A module cluster row of the home list, with the recommendation id and configuration its
 * teasers were loaded with.
 */
public final class ClusterItem {
    public ModuleCluster cluster;
    public String recommendationId;
    public String configuration;

    public ClusterItem(ModuleCluster cluster, String recommendationId, String configuration) {
        this.cluster = cluster;
        this.recommendationId = recommendationId;
        this.configuration = configuration;
    }
}
