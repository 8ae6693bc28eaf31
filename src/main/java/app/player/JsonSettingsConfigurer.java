/*
 * Sets the kotlinx.serialization Json options that ContentNegotiationInstaller kind 0 uses for the
 * client's JSON.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettingsConfigurer implements Function1<JsonBuilder, Unit> {
    @Override
    public final Unit invoke(JsonBuilder jsonBuilder) {
        // Four flags are switched on and explicit nulls off.
        JsonBuilder builder = jsonBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setAllowStructuredMapKeys(true);
        builder.setLenient(true);
        // Unknown keys in incoming JSON are skipped instead of failing decoding, and with explicit
        // nulls off, null properties are left out when encoding.
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }
}
