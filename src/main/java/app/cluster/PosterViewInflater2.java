/*
 * Inflates the same layout resource as PosterViewInflater, detached from root, and binds it as a
 * ListLayoutBinding. ClusterDelegatesKt uses this one.
 */
package app.cluster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListLayoutBinding;

public final class PosterViewInflater2 implements Function2 {
    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater2 = (LayoutInflater) inflater;
        ViewGroup viewGroup2 = (ViewGroup) root;
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "root");
        // With attachToRoot false, inflate returns the new view itself rather than root, which is
        // the view ListLayoutBinding.bind receives.
        return ListLayoutBinding.bind(layoutInflater2.inflate(2131558540, viewGroup2, false));
    }
}
