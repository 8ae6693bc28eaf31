/*
 * Turns an inflater and a parent into a ListScreenBinding through ListScreenBinding.inflate.
 * GroupIndexDelegatesKt passes it as the first G7.b_2 constructor argument.
 */
package app.cluster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListScreenBinding;

public final class CardViewInflater implements Function2 {
    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater2 = (LayoutInflater) inflater;
        ViewGroup viewGroup2 = (ViewGroup) root;
        // A null argument passes the cast and then throws NullPointerException here.
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "root");
        return ListScreenBinding.inflate(layoutInflater2, viewGroup2);
    }
}
