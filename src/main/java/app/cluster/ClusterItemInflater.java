/*
 * Function2 that inflates the list_layout resource for a parent without attaching it and returns
 * the ListLayoutBinding bound to that view; both the inflater and the parent must be non-null.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.R;

import ui.binding.ListLayoutBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClusterItemInflater implements Function2<LayoutInflater, ViewGroup, ListLayoutBinding> {
    @Override
    public final ListLayoutBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup root = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With attachToRoot false the parent only supplies layout params, and adding the view is
        // left to the caller.
        return ListLayoutBinding.bind(inflater.inflate(R.layout.list_layout, root, false));
    }
}
