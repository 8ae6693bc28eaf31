/*
 * A mutable pair of public fields; the constructor stores the entries list as given, so changes
 * made to that list through either reference are seen by both.
 */
package items;

import app.home.ui.ContinueWatchingData;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

import java.util.List;

/**
 * The continue-watching row of the home list: its cluster and the entries with their stored positions.
 */
public final class ContinueWatchingItem {
    public ModuleCluster cluster;
    public List<ContinueWatchingData> entries;

    public ContinueWatchingItem(ModuleCluster cluster, List<ContinueWatchingData> entries) {
        this.cluster = cluster;
        this.entries = entries;
    }
}
