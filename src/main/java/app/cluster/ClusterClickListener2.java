/*
 * Click listener that calls the season-loading action with a fixed cluster key and the ref id of
 * the captured ModuleCluster. The ref id is read each time a click happens.
 */
package app.cluster;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import kotlin.jvm.functions.Function2;

public final class ClusterClickListener2 implements View.OnClickListener {
    public final Function2 $onClick;
    public final String $clusterKey;
    public final ModuleCluster $cluster;

    public ClusterClickListener2(ZalnoZaFragment.LoadSeasonAction loadSeasonAction, String clusterKey, ModuleCluster moduleCluster) {
        this.$onClick = loadSeasonAction;
        this.$clusterKey = clusterKey;
        this.$cluster = moduleCluster;
    }

    @Override
    public final void onClick(View view) {
        // The boxed Integer is passed on without unboxing, so this line does not throw when the
        // ref id is null.
        Integer num = this.$cluster.getRefId();
        this.$onClick.invoke(this.$clusterKey, num);
    }
}
