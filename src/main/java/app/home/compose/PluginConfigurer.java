package app.home.compose;

import ab.J_2$a;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.plugins.auth.d_2$b;
import io.ktor.client.plugins.auth.d_2$c;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function1 that is selected by kind. Kind 0 is an empty semantics block, kind 1 sets the
 * builder flags, kind 2 installs the plugin setup hook, and any other kind installs the request
 * and response handlers for authentication providers.
 */
public final class PluginConfigurer implements Function1 {
    public final int $kind;

    public PluginConfigurer(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                return Unit.INSTANCE;
            case 1:
                okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                builder.h = false;
                builder.i = false;
                builder.f = true;
                return Unit.INSTANCE;
            case 2:
                bb.b_2 createClientPlugin = (bb.b_2) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                J_2$a pluginSetup = new J_2$a(createClientPlugin, null);
                createClientPlugin.a(ab.h0_2.a, pluginSetup);
                return Unit.INSTANCE;
            default:
                bb.b_2 createClientPlugin2 = (bb.b_2) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin2, "$this$createClientPlugin");
                // The provider list is copied once, stored in the client attributes, and shared by
                // both handlers.
                List list = Lb.v_2.O0(((io.ktor.client.plugins.auth.b_2) createClientPlugin2.b).a);
                createClientPlugin2.a.u.g(io.ktor.client.plugins.auth.d_2.c, list);
                // The version map is shared between the request handler and the response handler,
                // so they both read and write the same per-provider state.
                ub.b_2<io.ktor.client.plugins.auth.i_2, io.ktor.client.plugins.auth.a_2> providerMap = new ub.b_2<>(0);
                Zb.H_2 factory = Zb.G_2.a;
                gc.d_2 mapClass = factory.b(Map.class);
                gc.o_2 mapType = null;
                // The reflective type is built on a best-effort basis. If building it fails, the
                // type info carries only the class.
                try {
                    gc.q_2 projection = gc.q_2.c;
                    gc.q_2[] arguments = {gc.q_2.a_2.a(Zb.G_2.a(io.ktor.client.plugins.auth.i_2.class)),
                            gc.q_2.a_2.a(Zb.G_2.a(int.class))};
                    mapType = factory.d(factory.l(factory.b(Map.class), Arrays.asList(arguments), false));
                } catch (Throwable e) {
                    // the type stays null when it cannot be built
                }
                xb.a_2 typeInfo = new xb.a_2(mapClass, mapType);
                tb.a_2<Map<io.ktor.client.plugins.auth.i_2, Integer>> attributeKey = new tb.a_2<>("ProviderVersionAttributeKey",
                        typeInfo);
                // The request handler must be registered before the response handler, because both
                // share the same list, map and attribute key.
                d_2$b requestHandler = new d_2$b(list, providerMap, attributeKey, null);
                createClientPlugin2.a(bb.h_2.a, requestHandler);
                d_2$c responseHandler = new d_2$c(list, providerMap, attributeKey, null);
                createClientPlugin2.a(bb.i_2.a, responseHandler);
                return Unit.INSTANCE;
        }
    }
}
