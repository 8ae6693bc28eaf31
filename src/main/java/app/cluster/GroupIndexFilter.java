/*
 * Predicate that accepts an item only when it is a ModuleCluster whose type string equals the
 * group-index value. The payload list and position are read but never inspected.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupIndexFilter implements Function3 {
    @Override
    public final Object invoke(Object item, Object payloads, Object position) {
        List list = (List) payloads;
        ((Integer) position).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        // A non-ModuleCluster item or a null type gives false. A null item throws at the earlier
        // check instead.
        return (item instanceof ModuleCluster) && Intrinsics.areEqual(((ModuleCluster) item).getType(), "http://ralvarex.de/rels/content/group-index-tivi-app");
    }
}
