/*
 * Shows a list of InfoLayerModule entries in a RecyclerView, one row per module. Each row holds a
 * title and a nested RecyclerView. Each bind builds a fresh InfoLayerTeaserAdapter over that
 * module's teasers, so the inner list is rebuilt every time a row is bound and is never reused.
 */
package ui.infolayer;

import views.ViewFinder;

import binding.InfoLayerModuleBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayerModule;
import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayerTeaser;

import java.util.List;

public final class InfoLayerModuleAdapter extends RecyclerView.Adapter {

    /**
     * Stored as the caller's own list without copying, and read directly by getItemCount and
     * onBindViewHolder. A change to it shows only after the caller notifies the adapter.
     */
    public final List<InfoLayerModule> modules;

    public final class ModuleViewHolder extends RecyclerView.ViewHolder {
        public final InfoLayerModuleBinding binding;

        public ModuleViewHolder(InfoLayerModuleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public InfoLayerModuleAdapter(List<InfoLayerModule> modules) {
        this.modules = modules;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.modules.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder has a single return path, and it yields a
        // ModuleViewHolder.
        ModuleViewHolder moduleViewHolder = (ModuleViewHolder) viewHolder;
        InfoLayerModuleBinding infoLayerModuleBinding = moduleViewHolder.binding;
        InfoLayerModule infoLayerModule = modules.get(position);
        // A module without teasers shows an empty row, as a new holder does.
        if (infoLayerModule.getTeaser() != null) {
            TextView textView = infoLayerModuleBinding.title;
            RecyclerView recyclerView = infoLayerModuleBinding.recyclerView;
            textView.setText(infoLayerModule.getTitle());
            List<InfoLayerTeaser> teaser = infoLayerModule.getTeaser();
            InfoLayerTeaserAdapter infoLayerTeaserAdapter = new InfoLayerTeaserAdapter(teaser);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
            // A teaser list that is non-null but empty still shows the title, above an inner list
            // of zero rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setAdapter(infoLayerTeaserAdapter);
        } else {
            // Both views are cleared because holders are recycled. Without this, a row could keep
            // the title and teasers of the module it showed before.
            infoLayerModuleBinding.title.setText(null);
            infoLayerModuleBinding.recyclerView.setAdapter(null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = j.a(viewGroup, 2131558516, viewGroup, false);
        // missingId always names the lookup in progress, so the exception at the end reports the
        // first required child that came back null.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.requireViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.requireViewById(view, R.id.title);
            if (appCompatTextView != null) {
                // The root view is cast to ConstraintLayout and kept together with both children,
                // so binding never searches the view tree again.
                return new ModuleViewHolder(new InfoLayerModuleBinding((ConstraintLayout) view, recyclerView, appCompatTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
