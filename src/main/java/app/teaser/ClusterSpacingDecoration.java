/*
 * Adds a bottom gap under RecyclerView rows whose holder is an adapter-delegate view-binding
 * holder with a SeasonBinding. The gap size is read once from the season_space dimension. All
 * other rows leave the rect untouched.
 */
package app.teaser;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import de.ralvarex.mediathek.tivi.R;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.SeasonBinding;

public final class ClusterSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ClusterSpacingDecoration(Context context) {
        // Read once at construction in pixels, so the same value is used for every row this
        // decoration offsets.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.season_space);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // -1 means the view has no adapter position at the moment, for example while it is being
        // removed, so no offset is set.
        if (position != -1) {
            RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(view);
            AdapterDelegateViewBindingViewHolder clusterHolder = null;
            // Any other holder type leaves this null, and the binding check below then fails.
            if (childHolder instanceof AdapterDelegateViewBindingViewHolder) {
                clusterHolder = (AdapterDelegateViewBindingViewHolder) childHolder;
            }
            // only season rows get the extra bottom spacing
            if ((clusterHolder == null ? null : clusterHolder.getBinding()) instanceof SeasonBinding) {
                rect.bottom = this.spacing;
            }
        }
    }
}
