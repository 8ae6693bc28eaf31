/*
 * Function1 whose kind picks one of four actions on a fixed payload. It can close a closeable on
 * job completion, register a ComposeContentFactory on a view-binding holder, write a string under
 * semantics key t_2.b_4, or build a controller from a Context and pass it a Bundle. Every branch
 * runs in one try block whose catch rethrows the original throwable, so checked exceptions such as
 * IOException from close reach the caller unwrapped.
 */
package Ua;

import J0.A_2;
import J0.B_2;
import J0.t_2;
import J0.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import app.cluster.ComposeContentFactory;

import java.io.Closeable;

public final class h_2 implements Function1 {
    public final int m;
    public final Object n;

    public h_2(int kind, Object payload) {
        this.m = kind;
        this.n = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.m;
            Object obj2 = this.n;
            switch (kind) {
                case 0:
                    {
                        Closeable closeable = (Xa.b_2) obj2;
                        // The completion cause is ignored, so the payload is closed whether the
                        // job finished normally or failed.
                        Throwable th = (Throwable) obj;
                        closeable.close();
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Zb.k_2 function = (Zb.k_2) obj2;
                        G7.a_2 holder = (G7.a_2) obj;
                        Intrinsics.f(holder, "$this$adapterDelegateViewBinding");
                        holder.r(new ComposeContentFactory(holder, (Yb.q_2) function));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        String str = (String) obj2;
                        B_2 receiver = (B_2) obj;
                        Intrinsics.f(receiver, "$this$semantics");
                        gc.l_2<Object>[] properties = x_2.a;
                        A_2 key = t_2.b_4;
                        gc.l_2<Object> property = x_2.a[0];
                        key.getClass();
                        receiver.d(key, str);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Context context = (Context) obj2;
                        Bundle bundle = (Bundle) obj;
                        w3.y_2 controller = Dd.c_2.e(context);
                        controller.j(bundle);
                        // The controller is returned only after j has received the bundle.
                        return controller;
                    }
            }
        } catch (Throwable thrown) {
            // The throwable leaves as-is, so a caller catching IOException or an Error sees the
            // same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the kind at 1 and stores the Yb.q_2 function that kind 1 later passes to
     * ComposeContentFactory.
     */
    public h_2(Yb.q_2 function) {
        this.m = 1;
        this.n = (Zb.k_2) function;
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it always succeeds and throws the original object. The
        // RuntimeException return never happens; it only lets callers write throw.
        throw (T) thrown;
    }
}
