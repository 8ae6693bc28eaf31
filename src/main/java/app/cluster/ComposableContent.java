/*
 * Composable body for a cluster: given a Composer and change flags, it either skips recomposition
 * or renders ClusterTeasers from the ContentSource returned by holder.s(), forwarding the click
 * callback. Both paths return Unit.
 */
package app.cluster;

import androidx.compose.runtime.Composer;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.teaser.ClusterComposablesKt;

import java.util.List;

public final class ComposableContent implements Function2 {
    public final G7.a_2 holder;
    public final Function3 callback;

    public ComposableContent(G7.a_2 clusterholder, Function3 teaserEntryClicked) {
        this.holder = clusterholder;
        this.callback = teaserEntryClicked;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Low two bits equal to 2 mean the inputs are unchanged; together with getSkipping() this
        // lets Compose keep the previous output instead of recomposing.
        if (((((Integer) p2).intValue() & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            G7.a_2 holder = this.holder;
            List<ListEntry> list = ((ContentSource) holder.s()).getItems();
            ContentSource source = (ContentSource) holder.s();
            // The list and the source both come from the same holder.s() value, which must be a
            // ContentSource.
            ClusterComposablesKt.ClusterTeasers(list, this.callback, source, $composer, 0);
        }

        return Unit.INSTANCE;
    }
}
