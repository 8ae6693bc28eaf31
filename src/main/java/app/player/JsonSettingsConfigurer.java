package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettingsConfigurer implements Function1<JsonBuilder, Unit> {
    @Override
    public final Unit invoke(JsonBuilder jsonBuilder) {
        // Flags are set by position on the builder; four are switched on and one is switched off.
        JsonBuilder builder = jsonBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.e = true;
        builder.d = true;
        builder.c = true;
        builder.a = true;
        builder.b = false;
        return Unit.INSTANCE;
    }
}
