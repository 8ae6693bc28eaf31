/*
 * Groups three lambdas selected by kind: 0 configures Ktor content negotiation for JSON, 1 accepts
 * any non-null value and does nothing, and any other value reads the destination of a navigation
 * entry.
 */
package app.player;

import ee.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import w3.w_2;

public final class ContentNegotiationInstaller implements Function1 {

    /* Selects which of the bundled lambdas this instance runs. */
    public final int kind;

    public ContentNegotiationInstaller(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig pluginConfig = (io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) obj;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                // The JSON format comes from passing a JsonSettingsConfigurer through s_2.a, and
                // it is registered only for the application/json content type.
                io.ktor.serialization.kotlinx.json.JsonSupportKt.json(pluginConfig, s_2.a(new JsonSettingsConfigurer()), io.ktor.http.ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            default:
                return ((w_2) obj).entry.getDestination();
        }
    }
}
