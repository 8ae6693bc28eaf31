/*
 * Predicate that casts the item to Teaser and accepts it only when its target equals the
 * page-index teaser-target string. The payload list and position are ignored.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndexTeaserFilter implements Function3 {
    @Override
    public final Object invoke(Object item, Object payloads, Object position) {
        // The cast comes before any check. A non-Teaser item therefore throws ClassCastException
        // instead of returning false, unlike the ModuleCluster filters, which use instanceof.
        Teaser teaser2 = (Teaser) item;
        List list = (List) payloads;
        ((Integer) position).intValue();
        Intrinsics.checkNotNullParameter(teaser2, "teaser");
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        return Intrinsics.areEqual(teaser2.getTarget(), "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target");
    }
}
