/*
 * Bundles two unrelated lambdas behind one Function1, chosen by kind: 0 pulls the Quality out of a
 * pair, and any other value fills a Ktor client plugin builder with two handlers.
 */
package app.player;

import ab.f_2$a;
import ab.f_2$b;

import app.norvevik.model.Quality;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClientPluginFactory implements Function1<Object, Object> {

    /* Selects which of the bundled lambdas this instance runs. */
    public final int kind;

    public ClientPluginFactory(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // Fits pairs whose first component is a Quality, such as those
                // ParentAreaProfileBinder kind 0 builds; any other first component fails the cast.
                return (Quality) pair.getFirst();
            }
            default: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                f_2$a firstHandler = new f_2$a(3, null);
                pluginBuilder.on(ab.d_2.a, firstHandler);
                f_2$b secondHandler = new f_2$b(2, null);
                pluginBuilder.on(ab.b_2.a, secondHandler);
                return Unit.INSTANCE;
            }
        }
    }
}
