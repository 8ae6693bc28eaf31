/*
 * Builds the card item binding for a row from a layout inflater and parent group.
 * TeaserClusterAdapter passes a new instance as the binding factory to each of its two delegates.
 */
package app.teaser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding2;

public final class ClusterBindingInflater implements Function2 {
    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        return CardItemBinding2.inflate(layoutInflater, viewGroup);
    }
}
