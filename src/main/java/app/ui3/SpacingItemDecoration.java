/*
 * Adds fixed spacing around each RecyclerView item on every side except the left.
 */
package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Overwrites whatever super set; with spacing 8 each item gets offsets (0, 8, 8, 8), so
        // two items placed one above the other sit 16 apart.
        rect.set(0, this.spacing, this.spacing, this.spacing);
    }
}
