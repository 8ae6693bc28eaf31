/*
 * Takes a list of loaded module sections and replaces the cluster item's row in the fragment's
 * cluster adapter with one new cluster item per section. Each new item copies the template cluster
 * with the section's title and teasers swapped in, and carries the section's recommendation id and
 * configuration. An empty section list returns at once without touching the adapter.
 */
package app.home.support;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import items.ClusterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.modules.ModuleSection;

import ui.util.ViewUtilsKt;

/**
 * Replaces one cluster row with a row per loaded section.
 */
public final class TeaserMappingHandler implements Function1 {
    public final ArrayList clusters;
    public final ClusterItem clusterItem;
    public final HomeFragment fragment;
    public final ModuleCluster template;

    public TeaserMappingHandler(ArrayList arrayList, ClusterItem clusterItem, HomeFragment homeFragment, ModuleCluster moduleCluster) {
        this.clusters = arrayList;
        this.clusterItem = clusterItem;
        this.fragment = homeFragment;
        this.template = moduleCluster;
    }

    @Override
    public final Object invoke(Object obj) {
        List sections = (List) obj;
        if (sections.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The index is taken from the shared cluster list before anything is replaced. If the item
        // is absent, indexOf gives -1 and that is the index replaceAdapterItem receives.
        int index = clusters.indexOf(clusterItem);
        Iterable iterable = (Iterable) sections;
        // The size only presizes the list: a collection of 3 sections gives capacity 3, and a
        // non-collection iterable falls back to 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList mapped = new ArrayList<>(capacity);
        for (ModuleSection section : (Iterable<ModuleSection>) iterable) {
            String title = section.title;
            List<Teaser> teasers = section.teasers;
            ModuleCluster cluster = template.copy(template.getType(), title, teasers, template.getSeasons(), template.getAutomationReference(), template.getPersonalRecommendationReference(), template.getColorscheme(), template.getNodeID(), template.getRecommendationReference(), template.getRefId(), template.getSelectedSeasonIndex(), template.getReloadSeasonUrl(), template.isLoading());
            mapped.add(new ClusterItem(cluster, section.recommendationId, section.configuration));
        }
        // The mapped items, built in section order, go to replaceAdapterItem together with the
        // item's index in one call.
        ViewUtilsKt.replaceAdapterItem(this.fragment.getClusterAdapter(), index, mapped);
        return Unit.INSTANCE;
    }
}
