/*
 * Assembles a G7.b_2 from four parts: PosterViewInflater2, which inflates the list layout, a
 * PlaceholderFilter that accepts ClusterItem instances, a PosterBinder wired with the three
 * arguments, and the shared VideoInflaterFactory instance.
 */
package app.cluster;

import android.util.SparseArray;

import app.tivi.ui.StringCallback;

public final class ClusterDelegatesKt {
    public static final G7.b_2 createPlaceholderDelegate(StringCallback stringCallback, Yb.r_2 clickListener, SparseArray sparseArray) {
        PosterViewInflater2 posterViewInflater2 = new PosterViewInflater2();
        PosterBinder posterBinder = new PosterBinder(stringCallback, clickListener, sparseArray);
        // The 3 is the Lambda arity, matching the three parameters of PlaceholderFilter.invoke.
        PlaceholderFilter placeholderFilter = new PlaceholderFilter(3);
        return new G7.b_2<>(posterViewInflater2, placeholderFilter, posterBinder, VideoInflaterFactory.INSTANCE);
    }
}
