/*
 * A bare holder whose public cluster field starts null until assigned.
 */
package items;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

/**
 * The home list row of the personal cluster, whose teasers are filled in once loaded.
 */
public final class ClusterHolder {
    public ModuleCluster cluster;
}
