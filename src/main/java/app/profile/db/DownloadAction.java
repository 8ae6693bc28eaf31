/*
 * Bundles three unrelated callbacks into one Function1, chosen by kind, with owner and argument
 * cast to whatever that kind needs. Kind 0 inserts a Download on the given connection through the
 * ProfileDao's download adapter and returns the adapter's result. Kind 1 rebinds a cluster row
 * when a list arrives. Any other kind builds a DecoderDisposer from a ValueState and a
 * VideoFrameDecoderFactory.
 */
package app.profile.db;

import adapter.ClusterHolder;

import android.util.SparseArray;

import app.cluster.ClusterBinder;

import clustermodel.ClusterItem;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import media.DecoderDisposer;
import media.VideoFrameDecoderFactory;

import androidx.sqlite.SQLiteConnection;

import state.EffectScope;
import state.ValueState;

import ui.binding.ClusterListBinding;

public final class DownloadAction implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object argument;

    /**
     * Callers must pair kind with matching owner and argument types, or invoke fails with a
     * ClassCastException.
     */
    public DownloadAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ProfileDao profileDao = (ProfileDao) owner;
                Download download = (Download) argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return profileDao.downloadAdapter.insert(connection, download);
            case 1:
                ClusterHolder holder = (ClusterHolder) owner;
                SparseArray scrollStates = (SparseArray) argument;
                // The incoming list is only checked for null. The cluster content comes from the
                // holder's current ClusterItem, and the scrollStates array is passed on to the
                // binder unchanged.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                ClusterBinder.bindCluster(holder, ((ClusterItem) holder.getItem()).content, (ClusterListBinding) holder.binding, scrollStates);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so any unexpected kind value is handled as
            // this case.
            default:
                ValueState state = (ValueState) owner;
                VideoFrameDecoderFactory decoderFactory = (VideoFrameDecoderFactory) argument;
                EffectScope scope = (EffectScope) obj;
                return new DecoderDisposer(state, decoderFactory);
        }
    }
}
