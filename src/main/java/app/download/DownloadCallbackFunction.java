/*
 * One callback type whose behaviour is picked by kind. Kind 0 cancels the held object, kind 1
 * configures the builder argument under the held name, and any other kind hands the argument to
 * the held owner.
 */
package app.download;

import Kc.V_2;
import Kc.d0_2;

public final class DownloadCallbackFunction implements Yb.l_2 {

    public final int kind;
    public final Object data;

    public DownloadCallbackFunction(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming Throwable is not inspected; any invocation cancels the held object.
                Throwable cause = (Throwable) obj;
                ((me.e_2) this.data).cancel();
                return Kb.F_2.a;
            case 1:
                String name = (String) this.data;
                d0_2.a_2.a_3 builder = (d0_2.a_2.a_3) obj;
                Zb.n_2.f(builder, "$this$function");
                Kc.i_2[] qualifiers = new Kc.i_2[2];
                // Both array slots hold the same V_2.b value.
                qualifiers[1] = qualifiers[0] = V_2.b;
                builder.a(name, qualifiers);
                builder.b(ad.d_2.BOOLEAN);
                return Kb.F_2.a;
            default:
                jd.h_2 owner = (jd.h_2) this.data;
                jd.A_2 item = (jd.A_2) obj;
                Zb.n_2.f(item, "it");
                owner.j(item);
                return Kb.F_2.a;
        }
    }
}
