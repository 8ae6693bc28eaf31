/*
 * Builds an HttpClient. A fresh g_2 is filled by the caller's block, its d creates the engine, and
 * a handler on the client's job closes that engine when the job ends.
 */
package Ua;

import kotlin.Unit;

import Xa.j;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

public final class i_2 {
    public static final <T extends Xa.i_2> HttpClient a(j<? extends T> engineFactory, Function1<? super g_2<T>, Unit> block) {
        Intrinsics.f(engineFactory, "engineFactory");
        g_2 config = new g_2<>();
        ((Function1) block).invoke(config);
        Ya.e_2 engine = engineFactory.a(config.d);
        HttpClient httpClient = new HttpClient(engine, config);
        Ob.h_2.a_2 job = httpClient.p.M(Ed.v0_2.a_2.m);
        Intrinsics.c(job);
        ((Ed.v0_2) job).i0(new h_2(0, engine));
        return httpClient;
    }
}
