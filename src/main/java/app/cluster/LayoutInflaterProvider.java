/*
 * Maps a parent ViewGroup to a LayoutInflater built from the parent's context, so inflated views
 * use that context's resources; DEFAULT_INSTANCE is a shared instance for callers that need no
 * other.
 */
package app.cluster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterProvider DEFAULT_INSTANCE = new LayoutInflaterProvider(1);

    public LayoutInflaterProvider(int i) {
        // The 1 passed to Lambda is the function's arity: one ViewGroup argument.
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
