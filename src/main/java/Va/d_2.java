/*
 * IllegalStateException whose message is built once at construction and names the call whose
 * response was already received.
 */
package Va;

import Zb.Intrinsics;

public final class d_2 extends IllegalStateException {

    public final String m;

    public d_2(HttpClientCall call) {
        Intrinsics.f(call, "call");

        this.m = "Response already received: " + call;
    }

    @Override
    public final String getMessage() {
        return this.m;
    }
}
