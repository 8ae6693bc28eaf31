/*
 * Singleton that turns a parent ViewGroup into the LayoutInflater of that parent's context. The
 * Lambda arity of 1 matches the single parameter of invoke.
 */
package app.cluster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1 {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory(1);

    public ParentInflaterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // A null parent throws NullPointerException here, and the next check throws if
        // LayoutInflater.from returns null. Any inflater returned is therefore non-null.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
