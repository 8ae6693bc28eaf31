/*
 * Flattens a tree of SingleConsentDto objects and provides a lazily held Json instance. flatten
 * calls itself on every entry of a consent's consents list and joins the consent's own collection,
 * taken from k0_2.E, with the children's combined results through v_2.z0. JsonLazyInit is the
 * initializer wrapped in lazyJson, and its b hands JsonConfigurator to a builder call.
 */
package app.consent2;

import Ed.k0_2;

import kotlin.Lazy;

import Lb.s_2;
import Lb.v_2;
import Lb.x_2;

import Zb.n_2;
import Zb.p_2;

import consent.core.model.SingleConsentDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConsentFlattener {

    public static final Lazy<kotlinx.serialization.json.Json> lazyJson = Ed.f_2.k(JsonLazyInit.INSTANCE);

    // the consent itself followed by all of its nested consents, depth first
    public static final ArrayList<SingleConsentDto> flatten(SingleConsentDto singleConsent) {
        n_2.f(singleConsent, "<this>");
        Collection collectionAsCollection = (Collection) k0_2.E(singleConsent);
        List<SingleConsentDto> downstreamSingleConsent = singleConsent.consents;
        Collection collectionFlatMap;
        // A null consents list skips the loop and uses x_2.m for the child part, so a consent with
        // no nested list ends the recursion here.
        if (downstreamSingleConsent != null) {
            Iterable<SingleConsentDto> iterable = downstreamSingleConsent;
            collectionFlatMap = new ArrayList();
            for (Object element : iterable) {
                s_2.W(collectionFlatMap, flatten((SingleConsentDto) element));
            }
        } else {
            collectionFlatMap = x_2.m;
        }
        ArrayList combined = v_2.z0(collectionAsCollection, collectionFlatMap);
        return combined;
    }

    /**
     * Zero-argument initializer that lazyJson wraps; it passes arity 0 to its superclass, and b
     * produces the configured Json.
     */
    public static final class JsonLazyInit extends p_2 implements Yb.a_2 {
        public static final JsonLazyInit INSTANCE = new JsonLazyInit(0);

        @Override
        public final Object b() {
            return ee.s_2.a(JsonConfigurator.INSTANCE);
        }

        public JsonLazyInit(int arity) {
            super(arity);
        }
    }

}
