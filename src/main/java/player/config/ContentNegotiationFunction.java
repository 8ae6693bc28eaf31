/*
 * Holds three Function1 configuration blocks chosen by kind, each returning Unit. Kind 0 sets up
 * JSON content negotiation on a client plugin config, kind 1 moves a semantics node in the
 * traversal order, and any other kind sets a test tag.
 */
package player.config;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import io.ktor.http.ContentType;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import io.ktor.serialization.kotlinx.json.JsonSupportKt;

public final class ContentNegotiationFunction implements Function1 {
    public final int kind;

    public ContentNegotiationFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ContentNegotiationConfig pluginConfig = (ContentNegotiationConfig) it;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                // The Json instance starts from Json.Default and takes its options from
                // JsonConfigFunction kind 0. It is registered for the application/json content
                // type.
                JsonSupportKt.json(pluginConfig, JsonKt.Json(Json.Default, new JsonConfigFunction(0)), ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) it;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // A traversal index of -1 places this node ahead of siblings left at the default
                // index of 0.
                SemanticsPropertiesKt.setTraversalIndex(semantics, -1.0f);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) it;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // Test tags are matched by exact string, so this value must stay in step with
                // anything that looks it up.
                SemanticsPropertiesKt.setTestTag(semantics2, "JumpBackToLiveAction");
                return Unit.INSTANCE;
        }
    }
}
