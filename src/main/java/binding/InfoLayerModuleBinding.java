/*
 * Keeps references to one module row's views, set once by the constructor. getRoot returns the
 * constraint layout so the row is added to a parent as a single view.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One info-layer module row: its title and the list of its teasers.
 */
public final class InfoLayerModuleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;

    public InfoLayerModuleBinding(ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
