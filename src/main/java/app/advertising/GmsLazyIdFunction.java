/*
 * Packs three unrelated deferred computations into one Function0, picked by selector, with target
 * cast to whatever that branch needs; a selector paired with the wrong target type throws
 * ClassCastException on invoke.
 */
package app.advertising;

import network.HttpResponse;

import state.StateValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import httptypes.ResponseConverters;

import navstack.ParamMaps;

import java.util.ArrayList;
import java.util.List;

public final class GmsLazyIdFunction implements Function0 {
    public final int selector;
    public final Object target;

    public GmsLazyIdFunction(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((GmsAdvertisingIdProvider) obj).fetchAdvertisingIdInfo();
            case 1:
                return ResponseConverters.Companion.fromHeaders(((HttpResponse) obj).headers);
            // Any selector other than 0 or 1 lands here and returns a new list of the entries
            // whose params.name equals "composable", in their original order.
            default:
                {
                    Iterable value = (List) ((StateValue) obj).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object entry : value) {
                        if (Intrinsics.areEqual(((ParamMaps) entry).params.name, "composable")) {
                            arrayList.add(entry);
                        }
                    }
                    return arrayList;
                }
        }
    }
}
