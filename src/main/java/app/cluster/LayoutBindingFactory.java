/*
 * Inflates the layout with ID 2131558540 under root without attaching it, hands the view to
 * ListLayoutBinding.bind and returns the resulting binding.
 */
package app.cluster;

import ui.binding.ListLayoutBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class LayoutBindingFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup root = (ViewGroup) p2;
        return ListLayoutBinding.bind(inflater.inflate(2131558540, root, false));
    }
}
