/*
 * Class loading runs reflective lookups on RecordStore and a check on the key name, keeping no
 * result. The only field is the constant version 0.
 */
package http.requestbuilder;

import Zb.Reflection;

public final class ResponseAdapterAttributes {

    public static final int version = 0;

    static {
        Reflection.a.b(RecordStore.class);
        try {
            Reflection.a(RecordStore.class);
        } catch (Throwable e) {}
        String aName = "ResponseAdapterAttributeKey";
        // A true result throws IllegalArgumentException from the static block, so the class fails
        // to load.
        if (vd.r_2.G(aName)) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }
}
