/*
 * Json builder callback that turns on encodeDefaults, so properties still equal to their defaults
 * are written out; ConsentFlattener's JsonLazyInit passes it when building lazyJson.
 */
package app.consent2;

import Kb.F_2;

import Yb.l_2;

import Zb.n_2;
import Zb.p_2;

public final class JsonConfigurator extends p_2 implements l_2 {

    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    @Override
    public final Object d(Object o) {
        kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder) o;
        n_2.f($this$Json, "$this$Json");
        $this$Json.setEncodeDefaults(true);
        return F_2.a;
    }

    public JsonConfigurator(int arity) {
        super(arity);
    }
}
