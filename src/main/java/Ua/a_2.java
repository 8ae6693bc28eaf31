/*
 * Wraps several callbacks in one Function1. The constructor stores a kind and a payload, and
 * invoke switches on the kind, casting both the payload and the argument to the types that branch
 * needs. Every branch returns Unit except the layout branch, which returns the modifier built from
 * the payload state. The payload is fixed at construction, so an instance always acts on the same
 * client, state or fragment.
 */
package Ua;

import Ed.I_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import io.ktor.client.HttpClient;

import app.home.ProfileFavoriteFragment;
import app.home.TeaserAdapter;

import app.recommendation.Resource;

import java.io.IOException;
import java.util.List;

import ui.cutout.BoundsCaptureModifier;

/**
 * kind picks the behaviour: 0 cancels the client's engine on failure, 1 adds a bounds-capturing layout
 * modifier, 2 renders favourites. A fourth kind, coil's disk-cache journal-error lambda that R8 merged in,
 * is left out: it sets a private flag of coil's DiskLruCache, and coil runs its own.
 */
public final class a_2 implements Function1 {
    /**
     * Any value other than 0 or 1 falls to the favourites branch, so 2, 3 and -1 all behave the
     * same.
     */
    public final int m;
    /**
     * Its type follows the kind: HttpClient for 0, MutableState for 1, ProfileFavoriteFragment
     * otherwise. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object n;

    public a_2(int kind, Object payload) {
        this.m = kind;
        this.n = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.m;
        Object obj2 = this.n;
        switch (kind) {
            case 0:
                HttpClient httpClient = (HttpClient) obj2;
                Throwable th = (Throwable) obj;
                // A null cause means normal completion and leaves the engine alone.
                if (th != null) {
                    I_2.c(httpClient.getEngine(), null);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Intrinsics.f(modifier, "$this$applyIf");
                return androidx.compose.ui.layout.c_2.a(modifier, new BoundsCaptureModifier(state, 0));
            default:
                ProfileFavoriteFragment profileFavoriteFragment = (ProfileFavoriteFragment) obj2;
                Resource resource = (Resource) obj;
                // Ordinal 0 applies the loaded list. Ordinals 1 and 2 return without touching the
                // adapter, and any further status constant throws NoWhenBranchMatchedException.
                int ordinal = resource.resourceStatus.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    List list = (List) resource.data;
                    // A null list is replaced by Lb.x_2.m, so the adapter and showTeasers never
                    // receive the raw null.
                    if (list == null) {
                        list = Lb.x_2.m;
                    }
                    TeaserAdapter teaserAdapter = profileFavoriteFragment.progressAdapter;
                    teaserAdapter.teasers = list;
                    // The list is assigned before notifyDataSetChanged so that the redraw reads
                    // the new teasers.
                    teaserAdapter.notifyDataSetChanged();
                    profileFavoriteFragment.showTeasers(list);
                }
                return Unit.INSTANCE;
        }
    }
}
