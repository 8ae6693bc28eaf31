/*
 * Predicate of arity three that accepts an item only if it is a ModuleCluster whose type equals
 * the given group-content URI string; the other two arguments are ignored.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClusterMatcher implements Function3 {
    @Override
    public final Object invoke(Object item, Object ignore1, Object ignore2) {
        // Intrinsics.areEqual tolerates null, so a cluster with no type simply fails the match.
        return item instanceof ModuleCluster cluster
                && Intrinsics.areEqual(cluster.getType(), "http://ralvarex.de/rels/content/group-content-tivi-app");
    }
}
