/*
 * Assembles a G7.b_2 for poster clusters from four parts: PosterViewInflater, ClusterPosterFilter,
 * a PosterActionBinder that receives the click listener and the SparseArray, and the shared
 * PosterInflaterFactory instance.
 */
package app.cluster;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import app.scene.ui.PosterActionBinder;

public final class PosterDelegatesKt {
    @SuppressLint({"NotifyDataSetChanged"})
    public static final G7.b_2 createPosterDelegate(Yb.r_2 clickListener, SparseArray sparseArray) {
        PosterViewInflater posterViewInflater = new PosterViewInflater();
        ClusterPosterFilter clusterPosterFilter = new ClusterPosterFilter();
        // The SparseArray is passed on to PosterActionBinder as the caller supplied it.
        PosterActionBinder posterActionBinder = new PosterActionBinder(clickListener, sparseArray);
        return new G7.b_2<>(posterViewInflater, clusterPosterFilter, posterActionBinder, PosterInflaterFactory.INSTANCE);
    }
}
