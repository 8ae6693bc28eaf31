/*
 * Returns the LayoutInflater for a parent ViewGroup's context. The function holds no state, so the
 * one shared INSTANCE serves every caller.
 */
package app.teaser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    public LayoutInflaterProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parentArg) {
        ViewGroup viewGroup = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taking the inflater from the parent's context keeps the parent's theme for the views it
        // inflates.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
