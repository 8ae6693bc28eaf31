/*
 * Base for b_2 engines that links them to a client and ends their job once. C0 adds an e_2
 * interceptor, built from the client and this engine, to the client's s pipeline under gb.h_2.i.
 * The coroutine context is read from the lazy n, so it is built on first use. On close, the job
 * element of that context is looked up and, when it is an s_2, f is called on it.
 */
package Xa;

import Ed.s_2;
import Ed.v0_2;

import Lb.z_2;

import lambdas.ContextInitializer;

import app.callbacks.LazyProvider;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class f_2 implements b_2 {
    /**
     * The updater finds the volatile int field by its name, so the string must match the field
     * exactly.
     */
    public static final AtomicIntegerFieldUpdater o = AtomicIntegerFieldUpdater.newUpdater(f_2.class, "closed");
    private volatile int closed = 0;
    public final kotlin.Lazy m = Ed.f_2.k(new LazyProvider(5, this));
    public final kotlin.Lazy n = Ed.f_2.k(new ContextInitializer(2, this));

    @Override
    public final void C0(io.ktor.client.HttpClient client) {
        wb.d_2 pipeline = client.s;
        e_2 interceptor = new e_2(client, this, null);
        pipeline.f(gb.h_2.i, interceptor);
    }

    @Override
    public Set<g_2<?>> E() {
        return z_2.m;
    }

    @Override
    public void close() {
        // Only the call that moves closed from 0 to 1 goes on; later or racing calls do nothing.
        if (o.compareAndSet(this, 0, 1)) {
            Ob.h_2.a_2 job = getCoroutineContext().M(v0_2.a_2.m);
            s_2 completableJob = job instanceof s_2 ? (s_2) job : null;
            if (completableJob != null) {
                completableJob.f();
                return;
            }
        }
    }

    @Override
    public Ob.h_2 getCoroutineContext() {
        return (Ob.h_2) this.n.getValue();
    }
}
