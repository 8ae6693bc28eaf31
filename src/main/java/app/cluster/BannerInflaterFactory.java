/*
 * Single-argument function, shared through INSTANCE, that turns a parent ViewGroup into the
 * LayoutInflater obtained from that parent's context.
 */
package app.cluster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerInflaterFactory extends Lambda implements Function1 {
    public static final BannerInflaterFactory INSTANCE = new BannerInflaterFactory(1);

    public BannerInflaterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ViewGroup; anything else fails here with a ClassCastException.
        ViewGroup parent = (ViewGroup) o;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return from;
    }
}
