/*
 * Holds one of two composable bodies, chosen by the kind field that each constructor fixes: the
 * three-argument constructor sets kind 0 and the four-argument one sets kind 1. The payload,
 * handler and content fields are stored untyped and cast back in D according to kind. Kind 0 emits
 * a layout node with the measure policy from B.o_2.a and fills it with a TeaserPagerContent built
 * from the teaser list, the click action and the ContentSource. Kind 1 forwards its three objects
 * to A7.w_2.e.
 */
package app.teaser;

import B.V_2;

import D0.H0_2;

import Ed.y0_2;

import S.C0_2;

import java.util.List;

import x.i0_2;

import app.content.coroutines.ContentSource;

public final class ContentSlotLambda implements Yb.p_2 {
    public final int kind;
    public final Object payload;
    public final Object handler;
    public final Object content;

    /**
     * The handler is stored cast to Zb.k_2 and later cast to Yb.q_2 for TeaserPagerContent, so the
     * action object must satisfy both casts.
     */
    public ContentSlotLambda(List payload, Yb.q_2 handler, ContentSource content) {
        this.kind = 0;
        this.payload = payload;
        this.handler = (Zb.k_2) handler;
        this.content = content;
    }

    @Override
    public final Object D(Object a, Object b) {
        // The constructors set only 0 and 1, so every kind other than 0 reaches the default
        // branch, which expects kind 1's types.
        switch (this.kind) {
            case 0:
                {
                    List items = (List) this.payload;
                    Zb.k_2 action = (Zb.k_2) this.handler;
                    ContentSource actions = (ContentSource) this.content;
                    S.k_2 composer = S.k_2.w(a);
                    // When the low two bits of b equal 2 and composer.s() is true, composer.u()
                    // runs instead of the body, but Kb.F_2.a is still returned.
                    if ((((Integer) b).intValue() & 3) == 2 && composer.s()) {
                        composer.u();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.e_2.b(androidx.compose.ui.Modifier.Companion, 1.0F);
                        B.q_2 measurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.m, composer, 48);
                        int compositeKeyHash = composer.C();
                        C0_2 localMap = composer.y();
                        androidx.compose.ui.Modifier materialized = e0.e_2.c(composer, modifier);
                        kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
                        // If composer.t() returns null, F4.c_2.k() is called and the branch ends
                        // in a throw, so the node steps below run only with a non-null t().
                        if (composer.t() == null) {
                            F4.c_2.k();
                            throw null;
                        }
                        composer.r();
                        // composer.l() decides between K(factory) and z(), and the key hash write
                        // below is also forced whenever l() is true.
                        if (composer.l()) {
                            composer.K(factory);
                        } else {
                            composer.z();
                        }
                        H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
                        H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
                        kotlin.jvm.functions.Function2 keyHashSetter = D0.g_2.a_2.f;
                        if (composer.l() || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                            V_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                        }
                        H0_2.j(composer, D0.g_2.a_2.c_4, materialized);
                        // The pager content is wrapped by a0.b_2.c under a fixed integer key and
                        // runs with i0_2.a_5 provided as null.
                        S.z_2.a(i0_2.a_5.provides(null), a0.b_2.c(-1002217804,
                                        new TeaserPagerContent(items, (Yb.q_2) action, actions), composer),
                                composer, 56);
                        composer.H();
                    }
                    return Kb.F_2.a;
                }
            default:
                {
                    w3.w_2 entry = (w3.w_2) this.payload;
                    b0.d_2 stateHolder = (b0.d_2) this.handler;
                    a0.a_2 body = (a0.a_2) this.content;
                    S.k_2 composer = S.k_2.w(a);
                    // Unlike kind 0, no check is made on b here; y0_2.u(385) is passed as the
                    // final flag argument.
                    A7.w_2.e(entry, stateHolder, body, composer, y0_2.u(385));
                    return Kb.F_2.a;
                }
        }
    }

    public ContentSlotLambda(w3.w_2 payload, b0.d_2 handler, a0.a_2 content, int changed) {
        this.kind = 1;
        this.payload = payload;
        this.handler = handler;
        this.content = content;
    }
}
