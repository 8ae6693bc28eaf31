/*
 * Callback that runs with each new DownloadItem array. It puts the array into the fragment's
 * adapter and notifies it, then switches between the profile list and the empty layout. Last, it
 * rewrites the subtitle with the number of downloads. The views come from the DualRootBinding it
 * was built with: first is the profile view and second is the empty view.
 */
package profile.offline;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.DualRootBinding;
import ui.binding.EmptyLayoutBinding;
import ui.binding.ProfileBinding;

import de.ralvarex.mediathek.tivi.R;

import android.content.res.Resources;
import android.widget.TextView;

public final class ItemsUpdater implements Function1 {
    public final ProfileOfflineFragment fragment;
    public final DualRootBinding binding;

    public ItemsUpdater(DualRootBinding binding, ProfileOfflineFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        DownloadItem[] items = (DownloadItem[]) o;
        ProfileOfflineFragment profileOfflineFragment = this.fragment;
        DownloadListAdapter downloadListAdapter = profileOfflineFragment.adapter;
        // A null array fails here, before the adapter or any view is changed.
        Intrinsics.checkNotNull(items);
        downloadListAdapter.getClass();
        downloadListAdapter.items = items;
        downloadListAdapter.notifyDataSetChanged();
        int length = items.length;
        DualRootBinding binding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE: with no downloads only the empty layout stays
        // shown.
        if (length == 0) {
            DualRootBinding binding2 = profileOfflineFragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((ProfileBinding) binding2.first).rootView.setVisibility(8);
            ((EmptyLayoutBinding) binding.second).rootView.setVisibility(0);
            ((ProfileBinding) binding.first).rootView.setVisibility(8);
        } else {
            EmptyLayoutBinding emptyBinding = (EmptyLayoutBinding) binding.second;
            ProfileBinding profileBinding = (ProfileBinding) binding.first;
            emptyBinding.rootView.setVisibility(8);
            profileBinding.rootView.setVisibility(0);
            // The close button is shown only while the title view is not visible; for example, a
            // GONE title gives a visible close button.
            if (profileBinding.titleView.getVisibility() != 0) {
                profileBinding.closeButton.setVisibility(0);
            }
        }
        TextView subtitleView = ((ProfileBinding) binding.first).subtitleView;
        Resources resources = profileOfflineFragment.getResources();
        Object[] formatArgs = new Object[1];
        // Reads the adapter's array, which was set to items just above. The count serves both as
        // the plural quantity and as the format argument, so 3 downloads pick the plural form and
        // put 3 into the text.
        DownloadItem[] currentItems = downloadListAdapter.items;
        int quantity = currentItems.length;
        formatArgs[0] = currentItems.length;
        subtitleView.setText(resources.getQuantityString(R.plurals.download_overview_subtitle, quantity, formatArgs));
        // Returns Unit because the class is used as a one-argument Kotlin function.
        return Unit.INSTANCE;
    }
}
